/*
 * Finds the pull-to-refresh layout and the web view of the web screen by id in the inflated root;
 * a field is null if the layout lacks its id.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvitec.dateroom.R;

public abstract class LolFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refresh;
    public final WebView webView;

    protected LolFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.refresh = root.findViewById(R.id.refresh);
        this.webView = root.findViewById(R.id.webView);
    }
}
