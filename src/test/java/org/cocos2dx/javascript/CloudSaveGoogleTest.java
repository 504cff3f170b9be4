/*
 * Checks Google account binding and cloud saves through AcgNativeBridge. Storage lives under
 * storageRoot, and a save is kept in a file named after the account's email inside the gmail
 * folder. The account is injected through zbn, and signOut runs after each test so none leaks into
 * the next. Signed out, the bridge starts sign-in and refuses to read or write the shared path.
 * Signed in, it saves, reports success and reads back, falling back to {} for a missing or
 * non-object file.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class CloudSaveGoogleTest extends ShellTestBase {
    private static final String EMAIL = "player@example.com";

    /**
     * The library keeps the signed-in account in memory for the whole run (its class zbn, in
     * version 20.7.0); the sign-in screen of Google Play services stores it there (zbe), and
     * signing out clears it (zbd).
     */
    @After
    public void signOut() {
        zbn.zbc(activity).zbd();
    }

    private String lastJs() {
        List<String> js = js();
        return js.get(js.size() - 1);
    }

    @Test
    public void withoutAccountBindGoogleStartsSignInAndItsResultReachesJs() {
        signOut();
        // Signed out, the email is empty and the auth check is false.
        assertEquals("", AcgNativeBridge.getGmail());
        assertFalse(AcgNativeBridge.getGoogleAuthInfo());

        AcgNativeBridge.bindGoogle();

        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // Sign-in uses RC_GMAIL_SIGN, so AppActivity.onActivityResult routes the result to the
        // bridge.
        assertEquals(AppActivity.RC_GMAIL_SIGN, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        // Any delivered result makes the bridge call googleAuthCallback in JS.
        assertEquals("cc.acg.AcgSdkMgr.googleAuthCallback()", lastJs());
    }

    @Test
    public void savedDataIsKeptUnderTheAccountAndReadBack() throws Exception {
        zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN,
                GoogleSignInAccount.fromAccount(new Account(EMAIL, "com.google")));
        assertEquals(EMAIL, AcgNativeBridge.getGmail());
        assertTrue(AcgNativeBridge.getGoogleAuthInfo());

        AcgNativeBridge.saveRemoteCfgFile("{\"coins\":5}");
        File saved = new File(storageRoot, "YOUR_STORAGE_BUCKET/gmail/" + EMAIL);
        assertEquals("{\"coins\":5}", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // One evaluated string reports success with 1 and then passes the saved data back through
        // the read callback.
        assertEquals("cc.acg.AcgSdkMgr.uploadArchiveCallback(1);cc.acg.AcgSdkMgr.readRemoteCfgFileCallback({\"coins\":5})",
                lastJs());

        AcgNativeBridge.readRemoteCfgFile();
        assertEquals("cc.acg.AcgSdkMgr.readRemoteCfgFileCallback({\"coins\":5})", lastJs());

        // "42" is valid JSON but not an object, so the read falls back to {}.
        Files.write(saved.toPath(), "42".getBytes(StandardCharsets.UTF_8));
        AcgNativeBridge.readRemoteCfgFile();
        assertEquals("cc.acg.AcgSdkMgr.readRemoteCfgFileCallback({})", lastJs());

        saved.delete();
        // With the file gone, the read also gives {}.
        AcgNativeBridge.readRemoteCfgFile();
        assertEquals("cc.acg.AcgSdkMgr.readRemoteCfgFileCallback({})", lastJs());
    }

    @Test
    public void withoutAccountNoSaveIsSharedBetweenPlayers() throws Exception {
        signOut();
        // A file is placed at the path an account-less save would use, to prove it is neither read
        // nor overwritten.
        File shared = new File(storageRoot, "YOUR_STORAGE_BUCKET/gmail");
        shared.getParentFile().mkdirs();
        Files.write(shared.toPath(), "{\"coins\":7}".getBytes(StandardCharsets.UTF_8));

        AcgNativeBridge.readRemoteCfgFile();
        assertEquals("cc.acg.AcgSdkMgr.readRemoteCfgFileCallback({})", lastJs());

        AcgNativeBridge.saveRemoteCfgFile("{\"coins\":5}");
        // The save fails with 0 and leaves the file as it was.
        assertEquals("cc.acg.AcgSdkMgr.uploadArchiveCallback(0)", lastJs());
        assertEquals("{\"coins\":7}", new String(Files.readAllBytes(shared.toPath()), StandardCharsets.UTF_8));
    }
}
