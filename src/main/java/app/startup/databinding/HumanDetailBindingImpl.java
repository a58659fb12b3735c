package app.startup.databinding;

import android.view.View;

import e.l.c;

public class HumanDetailBindingImpl extends HumanDetailBinding {
    public HumanDetailBindingImpl(c bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
