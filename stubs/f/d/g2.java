// Stand-in for the OneSignal push SDK (not served): it only keeps what it is given and sends nothing.
package f.d;

import android.content.Context;

public class g2 {
    public enum n { None, InAppAlert, Notification }

    public static String a_4 = "stand-in";
    public static g_2 H;
    public static Context context;
    public static String googleProjectNumber;
    public static String appId;

    public static void t(Context context, String googleProjectNumber, String appId, Object openedHandler,
                         Object receivedHandler) {
        g2.context = context;
        g2.googleProjectNumber = googleProjectNumber;
        g2.appId = appId;
    }

    public static class g_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean d;
        public n e;

        public g_2(Context context, Object unused) {
            this.a = context;
        }
    }
}
