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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.LolFragmentBinding;

import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.cyvitec.dateroom.StartActivity;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.FileChooserHolder;

public final class WebFragment extends Fragment {
    public SwipeRefreshLayout refreshLayout;
    public String savedUrl;
    public static String currentUrl = "";
    public WebView webView;

    public final MutableLiveData<String> urlData = new MutableLiveData<>(null);

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        AppsFlyerLib.getInstance().startTracking(requireContext().getApplicationContext());

        final Context applicationContext = requireContext().getApplicationContext();
        final Tracker.Configuration config = new Tracker.Configuration(applicationContext).setAppGuid("YOUR_KOCHAVA_APP_GUID");
        Tracker.configure(config);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true));
    }

    public final void showError() {
        refreshLayout.setRefreshing(false);
        Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
        // the web view may not have been set up yet
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle toRestore) {
        LolFragmentBinding lolFragmentBinding = (LolFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.cyvitec.dateroom.R.layout.lol_fragment, container, false, null);
        lolFragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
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
            Context x = requireContext();
            SharedPreferences savedPrefs = x.getSharedPreferences("com.cyvitec.dateroom.ences", Context.MODE_PRIVATE);
            String savedData2 = savedPrefs.getString("com.cyvitec.dateroom.eix", "");
            boolean ownLogicToStart = savedData2 == null || savedData2.length() == 0;


            if (ownLogicToStart) {

                if (StringsKt.contains(currentUrl, "?", false)) {

                    refreshLayout.setRefreshing(true);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AdIdCoroutine(this,null));
                    urlData.observe(getViewLifecycleOwner(), new FbcUrlObserver<>(this));

                } else if (currentUrl.length() > 0 && StringsKt.contains(currentUrl, "dev", false)) {
                    refreshLayout.setRefreshing(true);
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AdIdCoroutine(this,null));
                    urlData.observe(getViewLifecycleOwner(), new AppsFlyerUrlObserver<>(this, "aHR0cHM6Ly9waG9ub2lyazEuc2l0ZS8_eTZ5Tmo2ek0"));
                } else {
                    Intent intent = new Intent(requireContext(), StartActivity.class);
                    FragmentActivity manager = getActivity();
                    if (manager != null) {
                        manager.startActivityFromFragment(this, intent, -1, null);
                        requireActivity().finish();
                    } else {
                        throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                    }
                }

            } else {
                loadUrl2(savedData2);
            }
        }

        View view = lolFragmentBinding.getRoot();
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            webView.saveState(bundle);
            bundle.putBoolean("com.cyvitec.dateroom.save", true);
        } catch (Exception unused) {
            showError();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        WebView webView2 = webView;
        webView2.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView2 = webView;
        webView2.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView2 = webView;
        webView2.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences sp = requireContext().getSharedPreferences("com.cyvitec.dateroom.ences", 0);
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
