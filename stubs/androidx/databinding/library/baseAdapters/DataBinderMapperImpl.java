// Stand-in for the data-binding runtime (not served): the base adapters' mapper, which binds no
// layout of this app.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import e.l.b_2;
import e.l.c;

public class DataBinderMapperImpl extends b_2 {
    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
