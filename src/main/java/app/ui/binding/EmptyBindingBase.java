/*
 * Base binding with no view fields; it only passes the root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {
    public EmptyBindingBase(View view) {
        super(view);
    }
}
