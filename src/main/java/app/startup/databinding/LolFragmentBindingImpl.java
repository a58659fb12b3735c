package app.startup.databinding;

import android.view.View;

import app.binding.LolFragmentBinding;

import androidx.databinding.DataBindingComponent;

public class LolFragmentBindingImpl extends LolFragmentBinding {
    public LolFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
