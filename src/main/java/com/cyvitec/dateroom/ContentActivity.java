/*
 * Chooses what fills the fragment container when the activity is first created. If the string
 * extra holds a "?" or "dev", the activity sets up OneSignal push notifications from manifest
 * meta-data and shows a WebFragment for that address. Otherwise it shows a HumanListFragment. The
 * address reaches WebFragment only through its static currentUrl field, so that field is set
 * before the fragment is created.
 */
package com.cyvitec.dateroom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.onesignal.OneSignal;
import app.startup.HumanListFragment;
import app.startup.WebFragment;

public final class ContentActivity extends AppCompatActivity {
    @Override // androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle bundle) {
        Fragment fragment;
        OneSignal.OSInFocusDisplayOption displayOption = OneSignal.OSInFocusDisplayOption.Notification;
        super.onCreate(bundle);
        setContentView(R.layout.fragment_activity);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment existingFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer);
        String link = getIntent().getStringExtra("com.example.dateclub.fragment");
        // This runs only on a fresh start, because a recreated activity already has its fragment
        // back in the container and adding another would stack two.
        if (existingFragment == null) {
            // A null extra, or one with neither marker, falls through to the list screen; a value
            // such as "a?b" or "devx" goes to the web screen.
            if (link != null && (link.contains("?") || link.contains("dev"))) {
                Log.i("FragmentActivity", "onCreate() changeFragment WEB");
                Context applicationContext = getApplicationContext();
                // Set up push notifications with the ids from the manifest meta-data
                OneSignal.Builder builder = new OneSignal.Builder(applicationContext);
                builder.mDisplayOption = displayOption;
                builder.mUnsubscribeWhenNotificationsAreDisabled = true;
                OneSignal.mInitBuilder = builder;
                // The context is taken out of the builder and the field is cleared, so the builder
                // stored in OneSignal.mInitBuilder holds no context reference.
                Context appContext = builder.mContext;
                builder.mContext = null;
                try {
                    // Without GET_META_DATA, metaData would be null.
                    Bundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    String googleProjectNumber = metaData.getString("onesignal_google_project_number");
                    // A value of four characters or fewer is passed on unchanged, while a longer
                    // one loses its first four characters, so ten characters become the last six.
                    if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                        googleProjectNumber = googleProjectNumber.substring(4);
                    }
                    String appId = metaData.getString("onesignal_app_id");
                    OneSignal.Builder initBuilder = OneSignal.mInitBuilder;
                    OneSignal.init(appContext, googleProjectNumber, appId, initBuilder.mNotificationOpenedHandler, initBuilder.mNotificationReceivedHandler);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                WebFragment.currentUrl = link;
                fragment = new WebFragment();
            } else {
                Log.i("FragmentActivity", "onCreate() changeFragment Main");
                fragment = new HumanListFragment();
            }
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragmentContainer, fragment, null);
            transaction.commit();
        }
    }
}
