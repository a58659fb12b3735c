// Stand-in for the data-binding runtime (not served): DataBindingUtil. sMapper is the app's merged
// mapper; bindToAddedViews binds the views that a layout added to a parent.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    public static ViewDataBinding bindToAddedViews(DataBindingComponent bindingComponent, ViewGroup parent,
                                                   int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return sMapper.getDataBinder(bindingComponent, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        return sMapper.getDataBinder(bindingComponent, views, layoutId);
    }
}
