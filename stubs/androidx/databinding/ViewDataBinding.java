// Stand-in for the data-binding runtime (not served): the base of every binding. getRoot() is the root
// view, inflateInternal(...) inflates a layout and binds it through the mapper, setLifecycleOwner(...)
// sets the lifecycle owner.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;
    public LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.mRoot = root;
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                  boolean attachToParent, DataBindingComponent bindingComponent) {
        int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            return DataBindingUtil.bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return DataBindingUtil.sMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Only stores the owner, unlike the data-binding library, which also observes that owner's
     * lifecycle to refresh bindings.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }
}
