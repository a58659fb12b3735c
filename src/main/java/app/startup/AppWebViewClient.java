package app.startup;

import android.content.DialogInterface;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

public final class AppWebViewClient extends WebViewClient {
    public final WebFragment fragment;

    @Override
    public void onPageFinished(WebView webView, String url) {
        CookieManager.getInstance().flush();

        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedError(WebView view, final int errorCode, String errorMessage, final String failingUrl) {
        try {
            WebFragment.getWebView(this.fragment).stopLoading();
        } catch (Exception e) {
        }
        WebFragment.getWebView(this.fragment).loadUrl("about:blank");
        AlertDialog alertDialog = new AlertDialog.Builder(WebFragment.getWebView(this.fragment).getContext()).create();

        String title = "Error";
        String msg = "Check your internet connection and try again.";

        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);

        String positiveButton = "Try Again";

        final class DialogOnClickListener implements DialogInterface.OnClickListener {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (failingUrl != null) {
                    WebFragment.getWebView(AppWebViewClient.this.fragment).loadUrl(failingUrl);
                }
            }
        }

        // Set the alert button
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                positiveButton,
                new DialogOnClickListener());

        alertDialog.setCancelable(false);
        alertDialog.show();
        super.onReceivedError(view, errorCode, errorMessage, failingUrl);
    }

    public AppWebViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }
}
