/*
 * Holds the five account-list views as final fields set once by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zalnovel.etc.view.MesuredListView;

public abstract class AccountListBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Order matters: the two FloatingActionButtons share a type, and so do the two RadioGroups.
     * Passing add and signUp, or the two groups, in swapped order compiles but binds the wrong
     * view.
     */
    public AccountListBindingBase(View view, FloatingActionButton add, FloatingActionButton signUp, MesuredListView accountList, RadioGroup modeRadioGroup, RadioGroup typeRadioGroup) {
        super(view);
        this.addButton = add;
        this.signUpButton = signUp;
        this.accountListView = accountList;
        this.modeRadioGroup = modeRadioGroup;
        this.typeRadioGroup = typeRadioGroup;
    }

    public final FloatingActionButton addButton;

    public final FloatingActionButton signUpButton;

    public final MesuredListView accountListView;

    public final RadioGroup modeRadioGroup;

    public final RadioGroup typeRadioGroup;
}
