/*
 * Drives StartActivity and checks which link it passes to ContentActivity in three cases: a link
 * saved in preferences, no link when the lookup can't start, and a link the lookup posts, which is
 * also saved on stop. The Facebook SDK's executor is replaced by one that drops its tasks, so no
 * network work runs.
 */
package com.cyvitec.dateroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.applinks.AppLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main looper until some activity has been started, then takes that intent and
     * requires it to target ContentActivity.
     */
    private Intent nextStarted() throws InterruptedException {
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void savedLinkOutlivesAStopWithinTheDelay() throws Exception {
        // Uses the same preferences file and key that the posted-link case later reads back.
        app.getSharedPreferences("com.cyvitec.dateroom.prefi", Context.MODE_PRIVATE).edit()
                .putString("com.cyvitec.dateroom.was", "https://example.com/?saved=1").commit();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Leaving before the two-second delay ends keeps the saved link.
        controller.pause().stop();
        assertEquals("https://example.com/?saved=1",
                nextStarted().getStringExtra("com.example.dateclub.fragment"));
    }

    @Test
    public void falseFilterCheckOpensContentWithNoLink() throws Exception {
        // With no application id the lookup can't start.
        FacebookSdk.setExecutor(command -> { });
        FacebookSdk.sdkInitialize(app);
        FacebookSdk.setApplicationId(null);
        Robolectric.buildActivity(StartActivity.class).setup();
        // A null extra means ContentActivity was asked to open with no link.
        assertNull(nextStarted().getStringExtra("com.example.dateclub.fragment"));
    }

    @Test
    public void postedAppLinkIsOpenedAndSavedOnStop() throws Exception {
        // The lookup's server can't be reached here: the SDK's executor keeps its work, and the test
        // hands the link to AppLinkCallback itself.
        FacebookSdk.setApplicationId("000000000000000");
        FacebookSdk.setExecutor(command -> { });
        FacebookSdk.sdkInitialize(app);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        // A posted link is only acted on once StartObserver is watching fragmentSource, so the
        // looper runs until that observer is attached.
        Wait.until(() -> activity.getFragmentSource().hasObservers());

        // Builds app link data as it would arrive in an intent, with target_url holding the link
        // the lookup yields.
        Bundle appLink = new Bundle();
        appLink.putString("target_url", "https://example.com/dev");
        Intent intent = new Intent().putExtra("al_applink_data", appLink);
        new AppLinkCallback(activity).onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(intent));
        assertEquals("https://example.com/dev", nextStarted().getStringExtra("com.example.dateclub.fragment"));

        // Stopping the activity is what writes the opened link to preferences.
        controller.pause().stop();
        assertEquals("https://example.com/dev", app.getSharedPreferences("com.cyvitec.dateroom.prefi",
                Context.MODE_PRIVATE).getString("com.cyvitec.dateroom.was", null));
    }
}
