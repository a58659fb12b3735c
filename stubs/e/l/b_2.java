// Stand-in for the data-binding runtime (not served): DataBinderMapper, which maps a layout id to its
// binding class; a() lists the mappers it depends on.
package e.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    public List<b_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(c bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(c bindingComponent, View[] views, int layoutId);
}
