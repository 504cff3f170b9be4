/*
 * Checks that starting the activity publishes it in both static app fields and logs
 * fb_new_session.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppActivityTest extends ShellTestBase {

    @Test
    public void startSetsTheAppAndSendsTheNewSessionEvent() {
        assertSame(activity, AppActivity.app);
        assertSame(activity, AcgNativeBridge.app);
        assertTrue(events().contains("Firebase Analytics: fb_new_session Bundle[{}]"));
    }
}
