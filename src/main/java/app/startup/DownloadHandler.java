/*
 * Each download the web view starts becomes one DownloadManager request. The request saves the
 * file under the public Downloads folder and shows a notification while the download runs and once
 * it completes.
 */
package app.startup;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * Hands the page's downloads to the DownloadManager, with the page's cookies.
 */
public final class DownloadHandler implements DownloadListener {
    public final WebFragment fragment;
    public final CookieManager cookieManager;

    public DownloadHandler(WebFragment fragment, CookieManager cookieManager) {
        this.fragment = fragment;
        this.cookieManager = cookieManager;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        // The name comes from the Content-Disposition header or the URL, with an extension guessed
        // from the MIME type, and it serves as both the notification title and the saved file's
        // name.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        // Sends the cookies the web view holds for this URL, and its user agent, so the server
        // sees the same session as the page.
        request.addRequestHeader("Cookie", cookieManager.getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // requireContext throws if the fragment is no longer attached when the download starts.
        Context context = fragment.requireContext();
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
