/*
 * Opens ContentActivity with a link and checks how the web screen behaves. It checks the URL
 * loaded and saved for the next start, and that the error dialog's positive button reloads the
 * failing URL. It also checks that back steps through page history before finishing, and that a
 * WebFragment given a plain link sends the app back to StartActivity.
 */
package com.cyvitec.dateroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.startup.AppWebViewClient;
import app.startup.WebFragment;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String LINK = "https://example.com/?a=1";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes the link in the same extra that StartActivity fills for ContentActivity.
     */
    private ActivityController<ContentActivity> open(String link) {
        Intent intent = new Intent(app, ContentActivity.class).putExtra("com.example.dateclub.fragment", link);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    private WebView loadedWebView(ContentActivity activity) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webView);
        // The page loads only after the advertising id is posted from another thread, so the
        // looper runs until some load is seen.
        Wait.until(() -> shadowOf(webView).getLastLoadedUrl() != null);
        return webView;
    }

    @Test
    public void questionMarkLinkLoadsTheBuiltUrlAndTheNextStartTheSavedOne() throws Exception {
        ActivityController<ContentActivity> first = open(LINK);
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
        // The link already has a query, so FbcUrlObserver appends the ad id after an ampersand.
        assertEquals(LINK + "&ad_id=", shadowOf(loadedWebView(first.get())).getLastLoadedUrl());
        first.pause().stop();

        // The second start loads the URL saved at stop right away, so no wait is needed before
        // checking.
        WebView again = open(LINK).get().findViewById(R.id.webView);
        assertEquals(LINK + "&ad_id=", shadowOf(again).getLastLoadedUrl());
    }

    @Test
    public void errorDialogTryAgainReloadsTheFailingUrl() throws Exception {
        WebView webView = loadedWebView(open(LINK).get());
        AppWebViewClient client = (AppWebViewClient) shadowOf(webView).getWebViewClient();
        // Reports a failed host lookup; the client replaces the page with about:blank and shows
        // the dialog.
        client.onReceivedError(webView, -2, "failed", "https://example.com/fail");
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted before the URL is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/fail", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackInThePageHistoryFirst() throws Exception {
        ContentActivity activity = open(LINK).get();
        WebView webView = loadedWebView(activity);
        // The history flag is set by hand, because no real pages are navigated.
        shadowOf(webView).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        shadowOf(webView).setCanGoBack(false);
        // With no history left, BackPressCallback disables itself and passes the press on, which
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkWithNeitherGoesBackToStart() {
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        // currentUrl is a static that the new WebFragment reads, so it is set before the fragment
        // is added.
        WebFragment.currentUrl = "https://example.com/plain";
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new WebFragment()).commitNow();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
