package app.startup.databinding;

import android.view.View;

import app.binding.LolFragmentBinding;

import e.l.c;

public class LolFragmentBinding2 extends LolFragmentBinding {
    public LolFragmentBinding2(c bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
