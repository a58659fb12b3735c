package app.startup.databinding;

import android.view.View;

import app.binding.LolFragmentBinding;

import androidx.databinding.DataBindingComponent;

public class LolFragmentBinding2 extends LolFragmentBinding {
    public LolFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
