/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): its log, under
 * the tag "AppLog".
 */
package com.bytedance.embedapplog.util;

import android.util.Log;

public class g {
    public static void a(Throwable t) {
        Log.e("AppLog", "error", t);
    }

    public static void d(String message, Throwable t) {
        Log.d("AppLog", message, t);
    }
}
