/*
 * Replays a launch. It can first store a saved link, then builds each screen from the intent the
 * previous screen started, for up to five screens. For each screen, the main looper runs until a
 * new activity starts or a time limit passes, and then the screen's fragments, visible texts, web
 * addresses and a drawing of its window are reported.
 */
package com.cyvitec.dateroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher would and follows each activity that it opens, printing what each
 * screen shows and writing a PNG of it to target/screens. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A -Dlink value starts the app as if that link had already been saved; without one, the
        // preferences are left as they are.
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            app.getSharedPreferences("com.cyvitec.dateroom.prefi", 0).edit()
                    .putString("com.cyvitec.dateroom.was", link).commit();
        }
        // The device has no Play services: their advertising id service can't be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops when a screen starts nothing, or after the fifth screen, so screens that keep
        // starting each other can't loop forever.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // The start screen gets 20 s, because its next screen only follows the deferred link
            // lookup; any other screen gets 3 s.
            long end = System.currentTimeMillis() + (activity instanceof StartActivity ? 20_000 : 3_000);
            // Sleeping in real time lets work on other threads finish, while idleFor moves the
            // paused main looper's clock forward 50 ms and runs the tasks due by then.
            while (System.currentTimeMillis() < end && shadowOf(app).peekNextStartedActivity() == null) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            System.out.println("== screen " + screen + ": " + type.getSimpleName());
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().getFragments()
                        .forEach(fragment -> System.out.println("   fragment: " + fragment.getClass().getSimpleName()));
            }
            print(activity.getWindow().getDecorView());
            picture(activity.getWindow().getDecorView(), screen + "-" + type.getSimpleName());
            // Takes and removes the intent this screen started; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped, along with everything it contains.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text view with text is printed and not searched further; a web view reports the last
        // URL it was asked to load, not its contents.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("   web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void picture(View root, String name) {
        try {
            File file = new File("target/screens", name + ".png");
            file.getParentFile().mkdirs();
            // Uses the laid-out size; a zero width or height makes createBitmap throw, which ends
            // in the no picture line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        } catch (Throwable e) {
            System.out.println("   no picture: " + e);
        }
    }
}
