// Stand-in for the OneSignal push SDK (not served): it only keeps what it is given and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Builder mInitBuilder;
    public static Context context;
    public static String googleProjectNumber;
    public static String appId;

    /**
     * Only stores three arguments and ignores both handlers, unlike the OneSignal SDK, which
     * starts push registration here.
     */
    public static void init(Context context, String googleProjectNumber, String appId,
                            Object notificationOpenedHandler, Object notificationReceivedHandler) {
        OneSignal.context = context;
        OneSignal.googleProjectNumber = googleProjectNumber;
        OneSignal.appId = appId;
    }

    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler;
        public Object mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public OSInFocusDisplayOption mDisplayOption;

        public Builder(Context context) {
            this.mContext = context;
        }
    }
}
