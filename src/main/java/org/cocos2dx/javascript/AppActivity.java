/*
 * Entry activity of the Cocos game. onCreate publishes the activity as the static app used by
 * every bridge, sets up Firebase from string resources when no Firebase app exists, then
 * initializes AcgNativeBridge. The Google sign-in result comes back through onActivityResult and
 * is passed on to the bridge.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.norbetro.general.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    public static AppActivity app;

    public static final int RC_GMAIL_SIGN = 9001;
    public static final int REQUEST_SHARE = 9002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app must be set before AcgNativeBridge.init and any bridge call. Each new activity
        // instance overwrites it.
        app = this;
        // The default app outlives the activity, so a recreated activity keeps it.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId)).build());
        }
        AcgNativeBridge.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GMAIL_SIGN) {
            // The callback runs whatever the result code is, and the result data is not passed on.
            AcgNativeBridge.googleAuthCallback();
        }
    }
}
