/*
 * A binding with no view fields of its own; it only hands the root on to ViewDataBinding.
 */
package app.startup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebFragmentBinding extends ViewDataBinding {
    public WebFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
