/*
 * Keeps the login form's two buttons and three text fields in final fields set once by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * The two Buttons share a type, and so do the two EditTexts, so swapped arguments compile but
     * bind the wrong view.
     */
    public LoginFormBindingBase(View view, Button cancelButton, Button okButton, EditText idEditText, EditText nameEditText, TextInputEditText passwordEditText) {
        super(view);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.idEditText = idEditText;
        this.nameEditText = nameEditText;
        this.passwordEditText = passwordEditText;
    }

    public final Button cancelButton;

    public final Button okButton;

    public final EditText idEditText;

    public final EditText nameEditText;

    public final TextInputEditText passwordEditText;
}
