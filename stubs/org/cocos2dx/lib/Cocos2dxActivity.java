/*
 * Stand-in for the Cocos2d-x engine's activity (the engine is not served and is not rebuilt here).
 * It opens no GL view: the UI thread stands for the engine's GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }

    /**
     * Runs the runnable on the thread that stands for the GL thread, where the scripts run.
     */
    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues this to its GL view's thread instead.
        runOnUiThread(runnable);
    }
}
