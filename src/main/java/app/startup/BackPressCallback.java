package app.startup;

import androidx.activity.OnBackPressedCallback;

/**
 * Back goes back in the page history first; with none left, it leaves as usual.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final WebFragment fragment;

    public BackPressCallback(WebFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.webView != null && fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            setEnabled(false);
            fragment.requireActivity().onBackPressed();
        }
    }
}
