/*
 * Static entry points that the Cocos2d-x JavaScript layer calls for platform services: policy
 * consent, Firebase Remote Config and stage-download setup, analytics events, ads, local
 * notifications, Google sign-in and a per-account save file in Firebase Storage. init must run
 * first, because it stores the activity in app, which most methods dereference. Asynchronous
 * results reach JS only through Cocos2dxJavascriptJavaBridge.evalString, posted to the GL thread
 * with runOnGLThread, calling functions on cc.acg.AcgSdkMgr. The static fields are shared state.
 * groupName comes from remote config until enterGameCallback freezes it, and sendFBStanderEvent
 * and sendPointEvent add it to their events. resultData keeps the last wrapped config.
 */
package org.cocos2dx.javascript;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.plugin.analytics.AnalyticsControl;
import com.unity3d.ads.metadata.MetaData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.AppUtils;

public class AcgNativeBridge {

    /**
     * Activity captured by init. Every method that reads it throws NullPointerException if called
     * before init, while others use AppActivity.app directly.
     */
    public static AppActivity app;
    /**
     * Analytics group label. It starts as "default" and is replaced by the remote "group_name" on
     * a successful fetch, but only while enterGameFlag is still false. An empty remote value falls
     * back to "default".
     */
    public static String groupName = "default";

    /**
     * JSON text produced by wrapRemoteConfig and spliced unquoted into the JS callback as an
     * object literal. It is only assigned after a successful fetch, so a failed fetch passes
     * whatever an earlier fetch left here.
     */
    public static String resultData = "";
    /**
     * Once set by enterGameCallback, later fetch results no longer change groupName, so the group
     * on events stays fixed for the rest of the process.
     */
    public static boolean enterGameFlag = false;

    public static String policyKey = "BVBPolicyKey";
    public static String mSharedPreferencesTag = "AcoingamesBVBSharedPreferences";

    /**
     * Order matters: the activity is stored before the session event and the hot-update check run.
     * JS must call this before any bridge method that touches app.
     */
    public static void init(AppActivity obj) {
        app = obj;
        AcgStanderEvents.getInstance().fbNewSession();
        AcgHotUpdateBridge.getInstance().checkHotUpdate();
    }

    /**
     * Records consent in the ad SDK's metadata and stores acceptance in private preferences;
     * commit() writes synchronously, so policyTips sees it at once.
     */
    public static void acceptPolicy() {
        MetaData gdprMetaData = new MetaData(app.getApplicationContext());
        gdprMetaData.set("gdpr.consent", true);
        gdprMetaData.commit();
        SharedPreferences.Editor editor = AppActivity.app.getSharedPreferences(mSharedPreferencesTag, Context.MODE_PRIVATE).edit();
        editor.putBoolean(policyKey, true);
        editor.commit();
    }

    /**
     * True only when the device country code occurs in the list by substring search and acceptance
     * was stored by acceptPolicy. For example, "FR" is found, so the stored flag decides. An empty
     * country code matches at index 0, so for it only the flag counts.
     */
    public static boolean policyTips() {
        return "AT,BE,BG,HR,CY,CZ,DK,EE,FI,FR,DE,GR,HUIE,IT,LV,LT,LU,MT,NL,PL,PT,RO,SK,SI,ES,SE,GB,IS,NO,US"
                .indexOf(Locale.getDefault().getCountry()) != -1
                && AppActivity.app.getSharedPreferences(mSharedPreferencesTag, Context.MODE_PRIVATE).getBoolean(policyKey, false);
    }

    /**
     * Logs the SKU and records the ready-to-purchase event. The sku goes nowhere else.
     */
    public static void googlePayForProduct(String sku) {
        log("googlePayForProduct" + sku);
        AcgStanderEvents.getInstance().fbReadyToPurchase();
    }

    public static void googleSubForProduct(String sku) {
        AcgStanderEvents.getInstance().fbReadyToPurchase();
    }

    public static void requestProducts(String pidListString, String isSub) {
    }

    public static void querySubsProducts(String hasSubProducts) {
    }

    public static void consumePurchase(String purchases_token, String sku) {
    }

    /**
     * Called from JS once the game is entered. From then on, remote config fetches stop
     * overwriting groupName.
     */
    public static void enterGameCallback() {
        enterGameFlag = true;
    }

    /**
     * initAcgUpdateStage runs before getSetVersion so the stage updater is initialised and has its
     * JS listener before any version read. After the fetch, every path posts
     * onFirebaseRemoteConfigCallBack exactly once, except a pending hot update, which returns with
     * no callback.
     */
    public static void firebaseRemoteConfig() {

        initAcgUpdateStage();

        AcgUpdateStage.getInstance().getSetVersion();

        // The activity-scoped listener is removed when the activity stops, so a fetch that
        // completes after that sends nothing to JS. The fetched values are activated before it
        // runs, so the reads below see them.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(AppActivity.app, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // A non-zero local group id wins over the remote one. For example, local 3 and
                    // remote 5 gives 3; local 0 and remote 5 gives 5.
                    int fetchSetId = AcgUpdateStage.localSetGroupId;
                    if (fetchSetId == 0) {
                        // getLong is narrowed to int, so a remote value beyond the int range wraps
                        // instead of failing.
                        fetchSetId = (int) FirebaseRemoteConfig.getInstance().getLong("set_group_id");
                    }
                    // getBoolean yields false for a key with no value, which sends the flow to the
                    // plain-entry callback below.
                    boolean fetchSucceed = FirebaseRemoteConfig.getInstance().getBoolean("fetch_succeed");

                    // 封装所以的firebase的
                    resultData = wrapRemoteConfig(FirebaseRemoteConfig.getInstance());

                    // 尚未进入游戏时设置groupName
                    if (!enterGameFlag) {
                        groupName = FirebaseRemoteConfig.getInstance().getString("group_name");
                        if ("".equals(groupName)) {
                            groupName = "default";
                        }
                    }

                    // 检测热更新，如有更新返回true
                    if (AcgHotUpdateBridge.getInstance()
                            .readyToHotUpdate(FirebaseRemoteConfig.getInstance().getString("gc_hotupdate_config"))) {
                        // When a hot update is ready, control passes to AcgHotUpdateBridge and JS
                        // gets no remote-config callback from this run.
                        return;
                    }
                    // 开始解析否则进入游戏

                    log("firebaseRemoteConfig setGroupId: " + fetchSetId);
                    // The false callback still carries the wrapped config and the local stage
                    // version and group id, so JS can enter the game without stage data.
                    if (!fetchSucceed || fetchSetId == 0) {
                        // 拉取失败 或者 分组ID为0,直接进入游戏
                        log("拉取失败或者分组为0，直接进入游戏");

                        AppActivity.app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Arguments: the config object, whether the stage config was
                                // applied, then AcgUpdateStage's local version and group id. These
                                // are read when the runnable runs on the GL thread, not when it is
                                // posted.
                                Cocos2dxJavascriptJavaBridge.evalString(
                                        "cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack(" + resultData + ", " + false
                                                + ", " + AcgUpdateStage.localSetVersion + ","
                                                + AcgUpdateStage.localSetGroupId + ")");
                            }
                        });
                        return;

                    }

                    // gc_stage_config must be a JSON object with arrays new_version_list and
                    // min_app_list and a string google_could_path. A missing key, a wrong type or
                    // unparsable text throws JSONException and ends in the false callback below.
                    String s = FirebaseRemoteConfig.getInstance().getString("gc_stage_config");
                    JSONObject stageJson;
                    try {
                        stageJson = new JSONObject(s);
                        JSONArray versionArray = stageJson.getJSONArray("new_version_list");
                        JSONArray minAppListArray = stageJson.getJSONArray("min_app_list");

                        // Entries pair by index: slot i of both lists belongs to the same stage
                        // version. The loop bound comes from new_version_list, so a shorter
                        // min_app_list makes getInt throw JSONException before the store. If
                        // min_app_list is longer, its trailing slots stay 0.
                        int[] newVersionList = new int[versionArray.length()];
                        int[] minAppList = new int[minAppListArray.length()];

                        for (int i = 0; i < versionArray.length(); i++) {
                            newVersionList[i] = versionArray.getInt(i);
                            minAppList[i] = minAppListArray.getInt(i);
                        }

                        // The stage config is handed to AcgUpdateStage before the true callback is
                        // posted, with the group id chosen above rather than the raw remote one.
                        AcgUpdateStage.getInstance().setConfig(stageJson.getString("google_could_path"),
                                fetchSetId, newVersionList, minAppList);

                        AppActivity.app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(
                                        "cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack(" + resultData + ", " + true
                                                + ", " + AcgUpdateStage.localSetVersion + ","
                                                + AcgUpdateStage.localSetGroupId + ")");
                            }
                        });

                    } catch (JSONException e) {
                        AppActivity.app.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(
                                        "cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack(" + resultData + ", false, "
                                                + AcgUpdateStage.localSetVersion + "," + AcgUpdateStage.localSetGroupId
                                                + ")");
                            }
                        });
                        return;
                    }
                } else {
                    // A failed fetch still answers JS with false, so the game is never left
                    // waiting on this call.
                    log("firebaseRemoteConfig fail");
                    AppActivity.app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack("
                                    + resultData + ", " + false + ", " + AcgUpdateStage.localSetVersion + ","
                                    + AcgUpdateStage.localSetGroupId + ")");
                        }
                    });
                }
            }
        });
    }

    /**
     * Flattens a fixed list of Remote Config keys into one JSON object. Each key is read with the
     * getter for its expected type, so a key with no value becomes 0, 0, "" or false. Any
     * JSONException makes the whole result "", for example put rejecting a NaN or infinite double.
     */
    public static String wrapRemoteConfig(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("subscription_pop", mFirebaseRemoteConfig.getDouble("subscription_pop"));
            jsonObject.put("endless_noins", mFirebaseRemoteConfig.getDouble("endless_noins"));
            jsonObject.put("level_noins", mFirebaseRemoteConfig.getDouble("level_noins"));
            jsonObject.put("speed_up", mFirebaseRemoteConfig.getDouble("speed_up"));
            jsonObject.put("test_signal", mFirebaseRemoteConfig.getDouble("test_signal"));
            jsonObject.put("prop_pack_price_off", mFirebaseRemoteConfig.getDouble("prop_pack_price_off"));
            jsonObject.put("rate_size", mFirebaseRemoteConfig.getDouble("rate_size"));
            jsonObject.put("rate_balls", mFirebaseRemoteConfig.getDouble("rate_balls"));
            jsonObject.put("coordinate_balls", mFirebaseRemoteConfig.getDouble("coordinate_balls"));
            jsonObject.put("skin_price_rate", mFirebaseRemoteConfig.getDouble("skin_price_rate"));
            jsonObject.put("brick_num_rate", mFirebaseRemoteConfig.getDouble("brick_num_rate"));

            // This is the raw remote group id, even when firebaseRemoteConfig uses a non-zero
            // local id instead, so JS can see both.
            jsonObject.put("set_group_id", mFirebaseRemoteConfig.getLong("set_group_id"));
            jsonObject.put("iap_price", mFirebaseRemoteConfig.getLong("iap_price"));
            jsonObject.put("revive_price", mFirebaseRemoteConfig.getLong("revive_price"));
            jsonObject.put("invisible_balls", mFirebaseRemoteConfig.getLong("invisible_balls"));
            jsonObject.put("rewardvideo_cd", mFirebaseRemoteConfig.getLong("rewardvideo_cd"));
            jsonObject.put("gleam_ball", mFirebaseRemoteConfig.getLong("gleam_ball"));
            jsonObject.put("piggy_bank_show_level", mFirebaseRemoteConfig.getLong("piggy_bank_show_level"));
            jsonObject.put("vip_guide_show_level", mFirebaseRemoteConfig.getLong("vip_guide_show_level"));
            jsonObject.put("share_level", mFirebaseRemoteConfig.getLong("share_level"));
            jsonObject.put("int_cd_time", mFirebaseRemoteConfig.getLong("int_cd_time"));

            jsonObject.put("normal_aim", mFirebaseRemoteConfig.getString("normal_aim"));
            jsonObject.put("gold_aim", mFirebaseRemoteConfig.getString("gold_aim"));
            jsonObject.put("smallball_about", mFirebaseRemoteConfig.getString("smallball_about"));
            jsonObject.put("middleball_about", mFirebaseRemoteConfig.getString("middleball_about"));
            jsonObject.put("bigball_about", mFirebaseRemoteConfig.getString("bigball_about"));
            jsonObject.put("pluto_about", mFirebaseRemoteConfig.getString("pluto_about"));
            jsonObject.put("prop_price", mFirebaseRemoteConfig.getString("prop_price"));

            jsonObject.put("strength_control", mFirebaseRemoteConfig.getString("strength_control"));
            jsonObject.put("int_pause", mFirebaseRemoteConfig.getString("int_pause"));
            jsonObject.put("int_end", mFirebaseRemoteConfig.getString("int_end"));
            jsonObject.put("skin_price", mFirebaseRemoteConfig.getString("skin_price"));
            // Stored as a string, so JS receives the stage config as JSON text that it must parse
            // again.
            jsonObject.put("gc_stage_config", mFirebaseRemoteConfig.getString("gc_stage_config"));
            jsonObject.put("rate_us_index", mFirebaseRemoteConfig.getString("rate_us_index"));
            jsonObject.put("aim_mode", mFirebaseRemoteConfig.getString("aim_mode"));
            jsonObject.put("wall_iron_sound", mFirebaseRemoteConfig.getString("wall_iron_sound"));
            jsonObject.put("life_consumption", mFirebaseRemoteConfig.getString("life_consumption"));

            jsonObject.put("enter_decoration_new", mFirebaseRemoteConfig.getString("enter_decoration_new"));
            jsonObject.put("ad_event_config", mFirebaseRemoteConfig.getString("ad_event_config"));
            jsonObject.put("group_name", mFirebaseRemoteConfig.getString("group_name"));
            jsonObject.put("gc_hotupdate_config", mFirebaseRemoteConfig.getString("gc_hotupdate_config"));
            jsonObject.put("pop_no_ads_pack", mFirebaseRemoteConfig.getString("pop_no_ads_pack"));

            jsonObject.put("brick_zoom", mFirebaseRemoteConfig.getBoolean("brick_zoom"));
            jsonObject.put("fetch_succeed", mFirebaseRemoteConfig.getBoolean("fetch_succeed"));
            jsonObject.put("analog_stick", mFirebaseRemoteConfig.getBoolean("analog_stick"));

            jsonObject.put("trailer_control", mFirebaseRemoteConfig.getBoolean("trailer_control"));
            jsonObject.put("border_flash", mFirebaseRemoteConfig.getBoolean("border_flash"));
            jsonObject.put("show_score_enable", mFirebaseRemoteConfig.getBoolean("show_score_enable"));
            jsonObject.put("crazy_mode_enable", mFirebaseRemoteConfig.getBoolean("crazy_mode_enable"));
            jsonObject.put("sign_mode_enable", mFirebaseRemoteConfig.getBoolean("sign_mode_enable"));
            jsonObject.put("music_enable", mFirebaseRemoteConfig.getBoolean("music_enable"));

            jsonObject.put("god_mode", mFirebaseRemoteConfig.getBoolean("god_mode"));
            jsonObject.put("rainbow_stage_enable", mFirebaseRemoteConfig.getBoolean("rainbow_stage_enable"));
            jsonObject.put("all_clear_enable", mFirebaseRemoteConfig.getBoolean("all_clear_enable"));
            jsonObject.put("no_subscription_enable", mFirebaseRemoteConfig.getBoolean("no_subscription_enable"));
            jsonObject.put("piggy_bank_enable", mFirebaseRemoteConfig.getBoolean("piggy_bank_enable"));
            jsonObject.put("shake_enable", mFirebaseRemoteConfig.getBoolean("shake_enable"));
            jsonObject.put("halloween_enable", mFirebaseRemoteConfig.getBoolean("halloween_enable"));
            jsonObject.put("spdup_enable", mFirebaseRemoteConfig.getBoolean("spdup_enable"));
            jsonObject.put("adv_level_enable", mFirebaseRemoteConfig.getBoolean("adv_level_enable"));
            jsonObject.put("new_bricks_enable", mFirebaseRemoteConfig.getBoolean("new_bricks_enable"));
            jsonObject.put("lines_down", mFirebaseRemoteConfig.getBoolean("lines_down"));
            jsonObject.put("diff_curve_enable", mFirebaseRemoteConfig.getBoolean("diff_curve_enable"));
            jsonObject.put("fast_crazy_level", mFirebaseRemoteConfig.getBoolean("fast_crazy_level"));
            jsonObject.put("enter_decoration", mFirebaseRemoteConfig.getBoolean("enter_decoration"));
            jsonObject.put("game_feedback_enable", mFirebaseRemoteConfig.getBoolean("game_feedback_enable"));
            jsonObject.put("new_style_enable", mFirebaseRemoteConfig.getBoolean("new_style_enable"));
            jsonObject.put("new_guide_enable", mFirebaseRemoteConfig.getBoolean("new_guide_enable"));
            jsonObject.put("free_twist_enable", mFirebaseRemoteConfig.getBoolean("free_twist_enable"));
            jsonObject.put("fail_re_countdown_enable", mFirebaseRemoteConfig.getBoolean("fail_re_countdown_enable"));
            jsonObject.put("tools_buy_window_enable", mFirebaseRemoteConfig.getBoolean("tools_buy_window_enable"));
            jsonObject.put("level_test_250", mFirebaseRemoteConfig.getBoolean("level_test_250"));
            jsonObject.put("int_level_end_enable", mFirebaseRemoteConfig.getBoolean("int_level_end_enable"));
            jsonObject.put("poppack_enable", mFirebaseRemoteConfig.getBoolean("poppack_enable"));
            jsonObject.put("lucky_bonus_level", mFirebaseRemoteConfig.getBoolean("lucky_bonus_level"));
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Initialises the stage updater with the activity and registers a listener that turns download
     * and unzip results into JS calls on the GL thread.
     */
    public static void initAcgUpdateStage() {
        AcgUpdateStage.getInstance().init(AppActivity.app);
        AcgUpdateStage.getInstance().setListener(new AcgIUpdatestate() {
            @Override
            public void onDownloadSuccess(int fileNum) {
                AppActivity.app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success reports the updater's current local version and group id, read
                        // when the runnable runs.
                        Cocos2dxJavascriptJavaBridge
                                .evalString("cc.acg.AcgSdkMgr.download_stage_success(" + AcgUpdateStage.localSetVersion
                                        + "," + AcgUpdateStage.localSetGroupId + ")");
                    }
                });
            }

            @Override
            public void onDownloadFail() {
                sendPointEvent("onDownloadFail", "");
                AppActivity.app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.download_stage_fail()");
                    }
                });
            }

            @Override
            public void onUnzipFail() {
                sendPointEvent("onUnzipFail", "");
                AppActivity.app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.unzip_stage_fail()");
                    }
                });
            }
        });
    }

    /**
     * Thin pass-throughs so JS can ask whether stage files are needed and then start the download;
     * results come back through the listener set in initAcgUpdateStage.
     */
    public static boolean isNeedDownload() {
        return AcgUpdateStage.getInstance().isNeedDownloadStage();
    }

    public static void downloadStage() {
        AcgUpdateStage.getInstance().downloadAndZip();
    }

    /**
     * The returned absolute path joins the Cocos2d-x writable directory, a slash and the relative
     * path AcgUpdateStage gives for fileName. The log line builds the same string separately.
     */
    public static String getStagePath(String fileName) {
        log("downloadAndZip--getStagePath" + Cocos2dxHelper.getWritablePath() + "/"
                + AcgUpdateStage.getInstance().getStagePath(fileName));
        return Cocos2dxHelper.getWritablePath() + "/" + AcgUpdateStage.getInstance().getStagePath(fileName);
    }

    public static void startSdk() {
        AcgAdBridge.start();
    }

    public static String getSystemLanguage() {
        String language = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if (language == "zh") {
            language = language + "_" + country;
        }
        return language;
    }

    /**
     * data must be a JSON object. group_name is set on it, overwriting any caller value, and each
     * non-empty key is copied into the Bundle as a string, so a number 5 becomes "5". Invalid JSON
     * or any other exception drops the event silently.
     */
    public static void sendFBStanderEvent(String key, String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.put("group_name", groupName);
            Bundle bundle = new Bundle();
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String paramKey = iterator.next().toString();
                if (paramKey != null && !"".equals(paramKey)) {
                    bundle.putString(paramKey, jsonObject.getString(paramKey));
                }
            }
            AcgStanderEvents.getInstance().logEvent(key, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Same conversion as sendFBStanderEvent, but without adding group_name, and money is passed as
     * a separate numeric value to logEvent.
     */
    public static void sendFBStanderEventWithNumber(String key, String data, int money) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            Bundle bundle = new Bundle();
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String paramKey = iterator.next().toString();
                if (paramKey != null && !"".equals(paramKey)) {
                    bundle.putString(paramKey, jsonObject.getString(paramKey));
                }
            }
            AcgStanderEvents.getInstance().logEvent(key, money, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * The parsed object, with group_name added, goes to three sinks in order: the JSON text to
     * sendEvent, a map to the AppsFlyer call and a Bundle to the Firebase call. Both the map and
     * the Bundle get the same keys as strings. A parse failure stops before any sink, and only the
     * debug log line remains.
     */
    public static void sendPointEvent(String key, String data) {
        Log.d("bvb-event", "key:" + key + " data:" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.put("group_name", groupName);
            AnalyticsControl.sendEvent(key, jsonObject.toString());
            Bundle bundle = new Bundle();
            Map map = new HashMap<>();
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String paramKey = iterator.next().toString();
                if (paramKey != null && !"".equals(paramKey)) {
                    map.put(paramKey, jsonObject.getString(paramKey));
                    bundle.putString(paramKey, jsonObject.getString(paramKey));
                }
            }
            AnalyticsControl.sendAppsFlyerEvent(AppActivity.app, key, map);
            AnalyticsControl.sendFirebaseEvent(key, bundle);
        } catch (JSONException e) {
        }
    }

    /**
     * No chooser and no catch: with no app to handle the URI, ActivityNotFoundException reaches
     * the caller.
     */
    public static void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        app.startActivity(browserIntent);
    }

    /**
     * The result comes back to the activity under REQUEST_SHARE. A missing share target is
     * swallowed by the catch.
     */
    public static void share() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Bricks VS Balls \t\n https://play.google.com/store/apps/details?id=com.norbetro.general");
        Intent share = Intent.createChooser(shareIntent, "Share");
        if (share == null) {
            return;
        }
        try {
            app.startActivityForResult(share, AppActivity.REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * The body carries the user id and device details so replies can be matched to a player.
     * ACTION_SENDTO with a bare mailto: data URI limits the match to email apps, and
     * resolveActivity keeps startActivity from being called when none is installed. Any exception
     * is dropped.
     */
    public static void sendMail() {
        try {
            String text = "";
            text += "***Please don't delete the information below.*** \r\n";
            text += "#########################\r\n";
            text += "UserId: " + AppUtils.getUniqueId(app.getApplicationContext()) + "\r\n";
            text += "PackageName: com.norbetro.general\r\n";
            // Written as fixed text; getFirebaseToken reports the same version number, 104.
            text += "AppVersion: 104\r\n";
            text += "Device Model: " + AppUtils.getDeviceModel() + "\r\n";
            text += "OS Version: " + AppUtils.getOsVersion() + "\r\n";
            text += "Region: " + AppUtils.getRegion() + "\r\n";
            text += "Platform: " + "Android\r\n";
            text += "#########################\r\n";
            text += "***Please don't delete the information above.***\r\n";
            text += "My suggestion/feedback is: \r\n";

            Intent intent = new Intent(Intent.ACTION_SENDTO); // it's not ACTION_SEND
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@helpdesk.example" });
            intent.putExtra(Intent.EXTRA_SUBJECT, "Player Feedback");
            intent.putExtra(Intent.EXTRA_TEXT, text);

            if (intent.resolveActivity(app.getPackageManager()) != null) {
                app.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same id that sendMail puts in the feedback body, so support mail and JS-side records share
     * one identifier.
     */
    public static String getUserId() {
        return AppUtils.getUniqueId(app.getApplicationContext());
    }

    public static void saveCfgFile(String fileName, String data) {
        String filePath = "/mnt/sdcard/" + fileName + ".txt";
    }

    public static String readCfgFile(String fileName) {
        String userData = "{}";
        String filePath = "/mnt/sdcard/" + fileName + ".txt";
        return userData;

    }

    /**
     * value must be decimal integer text. "3" adds 3, while "1.5" or "" throws
     * NumberFormatException out to the caller.
     */
    public static void setAddedProperty(String key, String value) {
        log("setAddedProperty key: " + key + " , addValue: " + value);
        AnalyticsControl.setAddedProperty(app.getApplicationContext(), key, Integer.parseInt(value));
    }

    /**
     * Invalid JSON is ignored; only a parsed object reaches AnalyticsControl.
     */
    public static void setUserProperty(String userData) {
        Log.d("bvb-pro", "data:" + userData);
        try {
            JSONObject jsonObject = new JSONObject(userData);
            AnalyticsControl.setUserProperties(AppActivity.app, jsonObject);
        } catch (JSONException e) {
        }
    }

    public static void log(String str) {
        System.out.println("dev java: " + str);
    }

    /**
     * timeID is the key under which the notification is stored; cancelNotification must be given
     * the same id to remove it.
     */
    public static void registNotification(int timeID, int delay, boolean is_daily, String title, String content) {
        AcgNotificationBridge.getInstance().regist(timeID, delay, is_daily, title, content);
    }

    public static void cancelNotification(int timeID) {
        AcgNotificationBridge.getInstance().cancel(timeID);
    }

    public static String userSource = "";

    public static String getUserSource() {
        return userSource;
    }

    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkConnected(app.getApplicationContext());

    }

    /**
     * str is a duration in milliseconds, so "50" gives a 50 ms vibration. Non-numeric text throws
     * NumberFormatException before the vibrator is looked up.
     */
    public static void mobileShake(String str) {
        long time = Long.parseLong(str);
        log("震动接受到的参数是 ： " + str + "， convert long ：" + time);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }

    /**
     * The alarm is set for the current time before the process is killed. AlarmManager keeps it
     * outside the process, so it fires after the kill and relaunches AppActivity. finish closes
     * the activity first, then killProcess and exit end the process.
     */
    public static void restartGame() {
        Intent intent = new Intent(AppActivity.app.getApplicationContext(), AppActivity.class);
        PendingIntent restartIntent = PendingIntent.getActivity(AppActivity.app.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager mgr = (AlarmManager) AppActivity.app.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), restartIntent);
        AppActivity.app.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * hasPermissions is false for a null account, so a signed-out player gets the sign-in intent
     * with email requested. The result arrives in the activity under RC_GMAIL_SIGN.
     */
    public static void bindGoogle() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(app);
        if (GoogleSignIn.hasPermissions(account)) {
            // 已授权
            Log.d("devuser", "getEmail = " + account.getEmail());
        } else {
            // 未授权
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail().build();
            GoogleSignInClient client = GoogleSignIn.getClient(app, gso);
            Intent data = client.getSignInIntent();
            AppActivity.app.startActivityForResult(data, AppActivity.RC_GMAIL_SIGN);
        }
    }

    /**
     * Lets JS check sign-in state without opening the sign-in flow.
     */
    public static boolean getGoogleAuthInfo() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(app);
        return GoogleSignIn.hasPermissions(account);
    }

    /**
     * Only posts the JS callback on the GL thread; the sign-in result itself is read through
     * getGmail and getGoogleAuthInfo.
     */
    public static void googleAuthCallback() {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.acg.AcgSdkMgr.googleAuthCallback()");
            }
        });

    }

    /**
     * Returns "" whenever no authorized account exists. The storage methods below use this as the
     * signal to fail at once.
     */
    public static String getGmail() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(app);
        if (GoogleSignIn.hasPermissions(account))
            return account.getEmail();
        return "";
    }

    /**
     * Reads the signed-in player's save object and always answers JS with
     * readRemoteCfgFileCallback through one of the two listeners: the object's JSON on success,
     * "{}" on any failure. The one exception is a throw before the task is built, which is only
     * logged.
     */
    public static void readRemoteCfgFile() {
        log("readRemoteCfgFile success");

        try {

            try {
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(app);
                String userInsId = idInfo.getId();
            } catch (Exception e) {
                // Without Google Play services there is no advertising id; the read goes on.
            }

            FirebaseStorage fireStorage = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
            StorageReference mStorageRef = fireStorage.getReference();
            // The object path is keyed by the signed-in email. With no authorized account
            // getGmail() returns "" and "gmail/" alone would be shared by every signed-out
            // player, so the read fails as for a missing object.
            String gmail = getGmail();
            StorageReference userRef = mStorageRef.child("gmail/" + gmail);
            if (userRef == null) {
                log("readRemoteCfgFile success11111");
            }
            log("readRemoteCfgFile success 1");
            ("".equals(gmail) ? Tasks.<byte[]>forException(new IllegalStateException("no authorized account"))
                    : userRef.getBytes(1024 * 1024 * 10)).addOnSuccessListener(new OnSuccessListener<byte[]>() {

                // The bytes are decoded with the platform default charset. toJsonLiteral keeps
                // anything other than a JSON object or array out of the evalString text by
                // replacing it with "{}".
                @Override
                public void onSuccess(byte[] bytes) {
                    String userData = new String(bytes);
                    log("readRemoteCfgFile success 2" + userData);
                    final String userJson = toJsonLiteral(userData);
                    AppActivity.app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(
                                    "cc.acg.AcgSdkMgr.readRemoteCfgFileCallback(" + userJson + ")");
                        }
                    });
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Reached for a missing object, an object over the 10 MB (10485760 bytes) read
                    // limit, a network error or the no-account case. JS gets an empty object in
                    // each case.
                    log("readRemoteCfgFile success 3" + e.toString());

                    String userData = "{}";
                    log("readRemoteCfgFile success 2" + userData);
                    AppActivity.app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(
                                    "cc.acg.AcgSdkMgr.readRemoteCfgFileCallback(" + userData + ")");
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building the request land here. JS then gets no
            // callback at all.
            log("readRemoteCfgFile success Exception" + e.toString());
        }

    }

    /**
     * Uploads userData's bytes as given to the same per-email path that readRemoteCfgFile reads.
     * uploadArchiveCallback gets 0 on failure and 1 on success. On success,
     * readRemoteCfgFileCallback is also called with the saved data, so JS state matches what was
     * stored. Text that is not a JSON object or array is still uploaded, but JS is echoed "{}".
     */
    public static void saveRemoteCfgFile(String userData) {
        log("saveRemoteCfgFile: success" + userData);

        try {

            FirebaseStorage fireStorage = FirebaseStorage.getInstance("gs://YOUR_STORAGE_BUCKET");
            StorageReference mStorageRef = fireStorage.getReference();
            String gmail = getGmail();
            StorageReference userRef = mStorageRef.child("gmail/" + gmail);
            final String userJson = toJsonLiteral(userData);
            // With no authorized account the upload fails, as in readRemoteCfgFile.
            ("".equals(gmail) ? Tasks.<UploadTask.TaskSnapshot>forException(new IllegalStateException("no authorized account"))
                    : userRef.putBytes(userData.getBytes())).addOnFailureListener(new OnFailureListener() {
                // Covers a storage error and the missing-account case, each reported to JS as 0.
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Handle unsuccessful uploads
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(
                                    "cc.acg.AcgSdkMgr.uploadArchiveCallback(" + 0 + ")");
                        }
                    });
                }
            }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(
                                    "cc.acg.AcgSdkMgr.uploadArchiveCallback(" + 1 + ");cc.acg.AcgSdkMgr.readRemoteCfgFileCallback(" + userJson + ")");
                        }
                    });

                }
            });
        } catch (Exception e) {
            log("saveRemoteCfgFile: Exception" + e.toString());
        }

    }

    /**
     * Parses only the first JSON value and re-serializes it, so trailing text is dropped: '{"a":1}
     * x' gives '{"a":1}'. A string or number such as "5", an empty string and invalid text all
     * give "{}", the same empty object the failure paths send.
     */
    private static String toJsonLiteral(String data) {
        try {
            Object value = new JSONTokener(data).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value.toString();
            }
        } catch (JSONException e) {
        }
        return "{}";
    }

    public static boolean isInterstitialReady() {
        return AcgAdBridge.isInterstitialReady();
    }

    public static boolean isBannerReady() {
        return AcgAdBridge.isBannerReady();
    }

    public static boolean isRewardVideoReady() {
        return AcgAdBridge.isRewardVideoReady();
    }

    public static boolean isInGameReady() {
        return AcgAdBridge.isInGameReady();
    }

    /**
     * The impression event is logged as soon as AcgAdBridge.showAds returns; this method does not
     * check readiness first.
     */
    public static void showAds() {
        AcgAdBridge.showAds();
        AcgStanderEvents.getInstance().fbAdImpression(true);
    }

    /**
     * Same pattern as showAds, with false passed to fbAdImpression.
     */
    public static void showRewardVideo() {
        AcgAdBridge.showRewardVideo();
        AcgStanderEvents.getInstance().fbAdImpression(false);

    }

    public static void showInGameAd(String zoneId) {
        AcgAdBridge.showInGameAd(zoneId);
    }

    public static void showAdsBanner(String bannerPosition) {
        AcgAdBridge.showAdsBanner(bannerPosition);
    }

    public static void hideAdsBanner() {
        AcgAdBridge.hideAdsBanner();
    }

    public static void hideAllAds() {
        AcgAdBridge.hideAllAds();
    }

    /**
     * isMusicActive reports music from any app on the device, not only this game.
     */
    public static boolean isMusicActive() {
        AudioManager audioManager = (AudioManager) app.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isMusicActive();
    }

    public static void hideNativeAdBanner() {
        AcgAdBridge.hideNativeAdBanner();
    }

    public static void showNativeAdBanner(String bannerPosition) {
        AcgAdBridge.showNativeAdBanner(bannerPosition);
    }

    public static void retryToHotUpdate() {
        AcgHotUpdateBridge.getInstance().retryToHotUpdate();
    }

    /**
     * Blocking call; an IOException is dropped, so the caller cannot tell whether the id was
     * deleted.
     */
    public static void deleteInstanceId() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
        }
    }

    /**
     * Blocking token request for the project's sender id. On success it returns JSON with token,
     * version 104 and a fixed releaseTime string; on IOException or a JSON error it returns "".
     * Calling it on the UI thread blocks the UI until the request finishes.
     */
    public static String getFirebaseToken() {
        try {

            String senderId = FirebaseApp.getInstance().getOptions().getGcmSenderId();
            log("senderId: " + senderId);
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String token = instanceId.getToken(senderId, "FCM");
            JSONObject object = new JSONObject();
            log("token: " + token);
            try {
                object.put("token", token);
                object.put("version", 104);
                object.put("releaseTime", "1970-01-01");
                return object.toString();
            } catch (JSONException e) {
            }
        } catch (IOException iOException) {
            log("IOException: " + iOException.toString());
        }
        return "";
    }
}
