/*
 * Stand-in for the Cocos2d-x engine's helper (the engine is not served): only the writable path.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    private static Activity sActivity;

    static void init(Activity activity) {
        sActivity = activity;
    }

    /**
     * The app's files folder, as the engine's writable path is.
     */
    public static String getWritablePath() {
        return sActivity.getFilesDir().getAbsolutePath();
    }
}
