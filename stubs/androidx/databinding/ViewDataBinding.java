// Stand-in for the data-binding runtime (not served): the base of every binding. d is the root view,
// e(...) inflates a layout and binds it through the mapper, k(...) sets the lifecycle owner.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import e.l.c;
import e.l.d_2;

public abstract class ViewDataBinding {
    public final View d;
    public LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(c bindingComponent, View root) {
        this.d = root;
    }

    public static ViewDataBinding e(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
                                    c bindingComponent) {
        int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            return d_2.b(bindingComponent, parent, startChildren, layoutId);
        }
        return d_2.a.b(bindingComponent, view, layoutId);
    }

    public void k(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }
}
