/*
 * Decides whether a hot update found in the remote config is new enough and allowed for this app,
 * then passes it to the scripts' startHotUpdate on the GL thread. checkHotUpdate loads the stored
 * version from shared preferences. Without that call, mInstalledVersion stays 0 and any positive
 * version is accepted. An accepted version is stored at once, before the scripts apply it, so
 * retryToHotUpdate is the only way to hand the same config over again.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a hot update, published in the remote config as a JSON object, to the game's scripts. Of
 * that object it reads two keys: "version", which must be above the version installed now, and
 * "min_app", the lowest app version that may take it (the app is 104).
 */
public class AcgHotUpdateBridge {
    public static AcgHotUpdateBridge mInstance;

    public final String mHotUpdateVersionKey = "hotUpdateVersion";

    public int mInstalledVersion;
    public JSONObject mConfig;

    public static AcgHotUpdateBridge getInstance() {
        if (mInstance == null) {
            mInstance = new AcgHotUpdateBridge();
        }
        return mInstance;
    }

    /**
     * Reads the version of the hot update installed now, 0 when none.
     */
    public void checkHotUpdate() {
        mInstalledVersion = getPreferences().getInt(mHotUpdateVersionKey, 0);
        AcgNativeBridge.log("checkHotUpdate installed version: " + mInstalledVersion);
    }

    /**
     * Returns true when config holds an update for this app, which is then handed to the scripts.
     */
    public boolean readyToHotUpdate(String config) {
        JSONObject json;
        try {
            json = new JSONObject(config);
        } catch (JSONException e) {
            return false;
        }
        // A missing or non-numeric version reads as 0, and 0 never passes against the default
        // installed version of 0.
        int version = json.optInt("version", 0);
        int curAppLimit = 104;
        // Example: with installed 3, a config with version 4 and min_app 104 is accepted. min_app
        // 105 is rejected, and so is version 3.
        if (version <= mInstalledVersion || json.optInt("min_app", 0) > curAppLimit) {
            return false;
        }
        mConfig = json;
        mInstalledVersion = version;
        // commit writes synchronously. After a restart, checkHotUpdate therefore reads this
        // version even if the scripts never finished the update.
        getPreferences().edit().putInt(mHotUpdateVersionKey, version).commit();
        retryToHotUpdate();
        return true;
    }

    /**
     * Hands the kept config to the scripts again; nothing when none is kept.
     */
    public void retryToHotUpdate() {
        if (mConfig == null) {
            return;
        }
        // The JSON text is spliced into the call as an object literal, so the scripts receive an
        // object rather than a string.
        final String config = mConfig.toString();
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.startHotUpdate(" + config + ")");
            }
        });
    }

    private SharedPreferences getPreferences() {
        return AppActivity.app.getSharedPreferences(AcgNativeBridge.mSharedPreferencesTag, Context.MODE_PRIVATE);
    }
}
