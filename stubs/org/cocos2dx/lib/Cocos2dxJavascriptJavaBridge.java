/*
 * Stand-in for the Cocos2d-x JavaScript bridge (the engine and its script runtime are not served):
 * every script handed to JS is written to the log under one tag, so a run shows what reached JS.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJS";

    public static void evalString(String script) {
        // Cocos2d-x evaluates this in its JS engine; nothing runs here.
        Log.d(TAG, script);
    }
}
