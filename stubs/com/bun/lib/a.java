/*
 * Stand-in for part of the com.bun device-id SDK (not served): its log.
 */
package com.bun.lib;

import android.util.Log;

public class a {
    public static void a(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
