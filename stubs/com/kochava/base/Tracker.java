// Stand-in for the Kochava tracker (not served): it only keeps the configuration it is given.
package com.kochava.base;

import android.content.Context;

public class Tracker {
    public static Configuration configuration;

    /**
     * Only stores the configuration, unlike Kochava's SDK, which starts tracking here.
     */
    public static void configure(Configuration config) {
        configuration = config;
    }

    public static class Configuration {
        public final Context context;
        public String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
