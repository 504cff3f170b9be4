/*
 * Launches AppActivity under Robolectric with ShadowLog streamed to standard output, so the
 * start-up log shows on the console; it asserts nothing.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app: Android (here Robolectric) launches AppActivity, and the log shows what its start
 * did. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void launchAppActivity() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
    }
}
