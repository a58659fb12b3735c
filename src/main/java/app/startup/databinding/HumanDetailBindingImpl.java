/*
 * Adds nothing to HumanDetailBinding; it only gives that abstract binding a class that can be
 * created.
 */
package app.startup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HumanDetailBindingImpl extends HumanDetailBinding {
    public HumanDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
