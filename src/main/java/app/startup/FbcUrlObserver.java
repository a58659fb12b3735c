package app.startup;

import androidx.lifecycle.Observer;

/**
 * Loads the URL built from the link and the advertising id that urlData gives, and keeps it in savedUrl.
 */
public class FbcUrlObserver<T> implements Observer<T> {
    public final WebFragment fragment;

    public FbcUrlObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    protected String buildUrl(String adId) {
        return WebFragment.currentUrl + "&ad_id=" + adId;
    }

    @Override
    public void onChanged(T adId) {
        if (adId == null) {
            return;
        }
        fragment.savedUrl = buildUrl(adId.toString());
        fragment.loadUrl(fragment.savedUrl);
    }
}
