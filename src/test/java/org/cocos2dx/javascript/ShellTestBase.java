/*
 * Base for the shell's Robolectric tests. Before each test it points the remote-config and storage
 * stubs at a fresh temporary folder, resets static fields that would otherwise carry over from the
 * previous test, and builds AppActivity through setup(). Tests then publish a config and drive
 * AcgNativeBridge. They read what reached JS or the analytics stub from ShadowLog, and every read
 * idles the main looper first.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.plugin.analytics.AnalyticsControl;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts AppActivity as Android does, with the remote config and the cloud storage in a fresh
 * folder; the static state of the shell's classes is cleared first, since it outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected AppActivity activity;
    protected File configFile;
    protected File storageRoot;

    @Before
    public void startApp() throws Exception {
        configFile = new File(tmp.getRoot(), "remoteconfig.json");
        storageRoot = tmp.newFolder("storage");
        // The stubs read these properties on every call, so they must be set before setup() starts
        // the activity.
        System.setProperty("firebase.remoteconfig.file", configFile.getPath());
        System.setProperty("firebase.storage.root", storageRoot.getPath());
        AcgUpdateStage.mInstance = null;
        AcgUpdateStage.localSetVersion = 0;
        AcgUpdateStage.localSetGroupId = 0;
        AcgHotUpdateBridge.mInstance = null;
        AcgNativeBridge.groupName = "default";
        AcgNativeBridge.resultData = "";
        AcgNativeBridge.enterGameFlag = false;
        // UnityAds keeps its listener in a private static field, and isReady is true whenever that
        // field is set. Clearing it by reflection keeps an earlier test's initialize from leaving
        // ads ready.
        Field listener = UnityAds.class.getDeclaredField("sListener");
        listener.setAccessible(true);
        listener.set(null, null);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    protected void idle() {
        // Runs everything queued on the main looper, such as posted scripts or delivered
        // broadcasts, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts handed to JS so far. */
    protected List<String> js() {
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /** What the analytics sinks got so far. */
    protected List<String> events() {
        return logs(AnalyticsControl.TAG);
    }

    protected List<String> logs(String tag) {
        // Idles first so that scripts or events queued on the main looper are logged before the
        // log is read.
        idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected void publish(String config) throws IOException {
        // Overwrites the file that the FirebaseRemoteConfig stub reads on its next
        // fetchAndActivate.
        Files.write(configFile.toPath(), config.getBytes(StandardCharsets.UTF_8));
    }
}
