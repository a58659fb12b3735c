package app.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.LolFragmentBinding;

import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.cyvitec.dateroom.StartActivity;

import e.q.r;

import f.d.z3;

import g.m.e_2;

import unnamed.FileChooserHolder;

public final class WebFragment extends Fragment {
    public SwipeRefreshLayout refreshLayout;
    public String savedUrl;
    public static String currentUrl = "";
    public WebView webView;

    public final r<String> urlData = new r<>(null);

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        AppsFlyerLib.getInstance().startTracking(l0().getApplicationContext());

        final Context applicationContext = l0().getApplicationContext();
        final Tracker.Configuration config = new Tracker.Configuration(applicationContext).setAppGuid("YOUR_KOCHAVA_APP_GUID");
        Tracker.configure(config);

        k0().f_4.a(this, new BackPressCallback(this, true));
    }

    public final void showError() {
        refreshLayout.setRefreshing(false);
        Toast.makeText(k(), "Error", Toast.LENGTH_SHORT).show();
        // the web view may not have been set up yet
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle toRestore) {
        LolFragmentBinding lolFragmentBinding = (LolFragmentBinding) ViewDataBinding.e(inflater,
                com.cyvitec.dateroom.R.layout.lol_fragment, container, false, null);
        lolFragmentBinding.k(z());
        WebView webView2 = lolFragmentBinding.webView;
        webView = webView2;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebView webView3 = webView;
        WebSettings settings = webView3.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setGeolocationEnabled(true);
        WebView webView4 = webView;
        webView4.setFocusable(true);
        webView4.setFocusableInTouchMode(true);
        webView4.setSaveEnabled(true);
        webView4.setDownloadListener(new DownloadHandler(this, cookieManager));
        FileChooserHolder fileChooserHolder = new FileChooserHolder();
        webView4.setWebChromeClient(new FileChooserClient(this, lolFragmentBinding, fileChooserHolder));
        WebView webView5 = webView;
        webView5.setWebViewClient(new AppWebViewClient(this));
        SwipeRefreshLayout swipeRefreshLayout = lolFragmentBinding.refresh;
        refreshLayout = swipeRefreshLayout;

        //refresh
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        boolean restored = false;
        if (toRestore != null && toRestore.getBoolean("com.cyvitec.dateroom.save", false)) {
            webView5.restoreState(toRestore);
            restored = true;
        }

        if (!restored) {
            Context x = l0();
            SharedPreferences savedPrefs = x.getSharedPreferences("com.cyvitec.dateroom.ences", Context.MODE_PRIVATE);
            String savedData2 = savedPrefs.getString("com.cyvitec.dateroom.eix", "");
            boolean ownLogicToStart = savedData2 == null || savedData2.length() == 0;


            if (ownLogicToStart) {

                if (e_2.a(currentUrl, "?", false, 2)) {

                    refreshLayout.setRefreshing(true);
                    z3.r(b.a.q0.a, b.a.g0.a, null, new AdIdCoroutine(this,null), 2, null);
                    urlData.d(z(), new FbcUrlObserver<>(this));

                } else if (currentUrl.length() > 0 && e_2.a(currentUrl, "dev", false, 2)) {
                    refreshLayout.setRefreshing(true);
                    z3.r(b.a.q0.a, b.a.g0.a, null, new AdIdCoroutine(this,null), 2, null);
                    urlData.d(z(), new AppsFlyerUrlObserver<>(this, "aHR0cHM6Ly9waG9ub2lyazEuc2l0ZS8_eTZ5Tmo2ek0"));
                } else {
                    Intent intent = new Intent(l0(), StartActivity.class);
                    e.n.b.o manager = v;
                    if (manager != null) {
                        manager.k(this, intent, -1, null);
                        k0().finish();
                    } else {
                        throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                    }
                }

            } else {
                loadUrl2(savedData2);
            }
        }

        View view = lolFragmentBinding.d;
        return view;
    }

    @Override
    public void L(Bundle bundle) {
        super.L(bundle);
    }

    @Override
    public void c0(Bundle bundle) {
        try {
            webView.saveState(bundle);
            bundle.putBoolean("com.cyvitec.dateroom.save", true);
        } catch (Exception unused) {
            showError();
        }
    }

    @Override
    public void Q() {
        G = true;
    }

    @Override
    public void R() {
        G = true;
    }

    @Override
    public void X() {
        G = true;
        WebView webView2 = webView;
        webView2.onPause();
    }

    @Override
    public void b0() {
        G = true;
        WebView webView2 = webView;
        webView2.onResume();
    }

    @Override
    public void P() {
        G = true;
        WebView webView2 = webView;
        webView2.destroy();
    }

    @Override
    public void e0() {
        G = true;
        SharedPreferences sp = l0().getSharedPreferences("com.cyvitec.dateroom.ences", 0);
        SharedPreferences.Editor editor = sp.edit();
        String url = savedUrl;
        boolean isEmptyUrl = (url == null || url.length() == 0);
        if (!isEmptyUrl) {
            editor.putString("com.cyvitec.dateroom.eix", savedUrl);
            editor.apply();
        }

    }

    public final void loadUrl2(String url) {
        Log.d("WebFrag", "loadUrl(" + url + ")");
        WebView webView2 = webView;
        webView2.loadUrl(url);
    }

    public static final WebView getWebView(WebFragment fragment) {
        WebView webView2 = fragment.webView;
        return webView2;
    }
}
