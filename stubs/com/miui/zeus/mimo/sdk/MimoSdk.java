// Stand-in for Xiaomi's Mimo ad SDK (an ad service), not rebuilt here.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
    static Context context;
    static boolean debugOn;
    static boolean stagingOn;

    public static void init(Context context) {
        MimoSdk.context = context.getApplicationContext();
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setStagingOn(boolean on) {
        stagingOn = on;
    }
}
