package app.startup.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import e.l.c;

public class WebFragmentBinding extends ViewDataBinding {
    public WebFragmentBinding(c bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
