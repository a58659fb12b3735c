/*
 * Each pull to refresh reloads the fragment's current page; FileChooserClient stops the spinner
 * when the load reaches 100.
 */
package app.startup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebFragment fragment;

    public RefreshListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.webView.reload();
    }
}
