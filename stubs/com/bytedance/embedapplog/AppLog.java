/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the app's
 * parameters, which the host app hands in; none here.
 */
package com.bytedance.embedapplog;

public class AppLog {
    private static IAppParam sAppParam;

    public static IAppParam getIAppParam() {
        return sAppParam;
    }
}
