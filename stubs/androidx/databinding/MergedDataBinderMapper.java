// Stand-in for the data-binding runtime (not served): asks each added mapper, and the mappers it
// depends on, in turn for a binding.
package androidx.databinding;

import android.view.View;

import e.l.b_2;
import e.l.c;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends b_2 {
    private final List<b_2> mappers = new ArrayList<>();

    public void addMapper(b_2 mapper) {
        for (b_2 added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (b_2 dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding b(c bindingComponent, View view, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(c bindingComponent, View[] views, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
