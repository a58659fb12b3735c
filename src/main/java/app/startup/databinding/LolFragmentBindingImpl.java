/*
 * Gives LolFragmentBinding a class that can be created; it adds nothing to the views its parent
 * looks up.
 */
package app.startup.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.LolFragmentBinding;

public class LolFragmentBindingImpl extends LolFragmentBinding {
    public LolFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
