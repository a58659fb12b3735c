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
        webView = lolFragmentBinding.webView;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setGeolocationEnabled(true);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setSaveEnabled(true);
        webView.setDownloadListener(new DownloadHandler(this, cookieManager));
        FileChooserHolder fileChooserHolder = new FileChooserHolder();
        webView.setWebChromeClient(new FileChooserClient(this, lolFragmentBinding, fileChooserHolder));
        webView.setWebViewClient(new AppWebViewClient(this));
        refreshLayout = lolFragmentBinding.refresh;

        //refresh
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        boolean restored = false;
        if (toRestore != null && toRestore.getBoolean("com.cyvitec.dateroom.save", false)) {
            webView.restoreState(toRestore);
            restored = true;
        }

        if (!restored) {
            Context context = requireContext();
            SharedPreferences savedPrefs = context.getSharedPreferences("com.cyvitec.dateroom.ences", Context.MODE_PRIVATE);
            String storedUrl = savedPrefs.getString("com.cyvitec.dateroom.eix", "");
            boolean ownLogicToStart = storedUrl == null || storedUrl.length() == 0;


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
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.startActivityFromFragment(this, intent, -1, null);
                        requireActivity().finish();
                    } else {
                        throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                    }
                }

            } else {
                loadUrl(storedUrl);
            }
        }

        return lolFragmentBinding.getRoot();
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
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedPreferences sp = requireContext().getSharedPreferences("com.cyvitec.dateroom.ences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        boolean isEmptyUrl = (savedUrl == null || savedUrl.length() == 0);
        if (!isEmptyUrl) {
            editor.putString("com.cyvitec.dateroom.eix", savedUrl);
            editor.apply();
        }

    }

    public final void loadUrl(String url) {
        Log.d("WebFrag", "loadUrl(" + url + ")");
        webView.loadUrl(url);
    }

    public static final WebView getWebView(WebFragment fragment) {
        return fragment.webView;
    }
}
