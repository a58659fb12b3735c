// Stand-in for the data-binding runtime (not served): DataBindingUtil. a is the app's merged mapper;
// b binds the views that a layout added to a parent.
package e.l;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public class d_2 {
    public static b_2 a = new DataBinderMapperImpl();

    public static ViewDataBinding b(c bindingComponent, ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return a.b(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return a.c(bindingComponent, views, layoutId);
    }
}
