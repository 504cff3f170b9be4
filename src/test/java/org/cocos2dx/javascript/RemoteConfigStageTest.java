/*
 * Checks the remote-config fetch and the stage download it can lead to. The config is published
 * into the FirebaseRemoteConfig stub's file, and stage zips are put into the storage stub's bucket
 * folder. After each fetchConfig, the last script sent to JS is compared with a config callback
 * built from the shell's static state. The tests cover a good fetch and download, a failed or
 * unsucceeded fetch, a stage that needs a newer app, the group name freezing after
 * enterGameCallback, and a missing stage zip.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class RemoteConfigStageTest extends ShellTestBase {

    /**
     * gc_stage_config is itself JSON, quoted into a string value. set_group_id is always 2, which
     * reappears in the zip name set_2_0_5.zip and in download_stage_success(5,2).
     */
    private static String config(boolean fetchSucceed, String groupName, String stageConfig) {
        return "{\"fetch_succeed\":" + fetchSucceed + ",\"set_group_id\":2,\"group_name\":\"" + groupName
                + "\",\"gc_stage_config\":" + org.json.JSONObject.quote(stageConfig) + "}";
    }

    /**
     * google_could_path names the bucket, which the storage stub maps to the folder stage-bucket
     * under storageRoot. The download reports version 5, and raising the last min_app entry from
     * 104 to 105 stops the download.
     */
    private static final String STAGES = "{\"google_could_path\":\"gs://stage-bucket\",\"new_version_list\":[3,5],"
            + "\"min_app_list\":[100,104]}";

    private void fetchConfig() {
        AcgNativeBridge.firebaseRemoteConfig();
        idle();
    }

    /**
     * Reads localSetVersion and localSetGroupId at call time, so the expected callback carries the
     * values the fetch left behind.
     */
    private static String configCallback(String resultData, boolean succeed) {
        return "cc.acg.AcgSdkMgr.onFirebaseRemoteConfigCallBack(" + resultData + ", " + succeed + ", " + AcgUpdateStage.localSetVersion + ","
                + AcgUpdateStage.localSetGroupId + ")";
    }

    private String lastJs() {
        List<String> js = js();
        return js.get(js.size() - 1);
    }

    /**
     * entries alternate name and content, so an odd count fails on entries[i + 1]. The zip lands
     * at storageRoot/stage-bucket/stages/name, which is where the download asks the storage stub
     * for it.
     */
    private void putStageZip(String name, String... entries) throws Exception {
        File zip = new File(storageRoot, "stage-bucket/stages/" + name);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void fetchedConfigReachesJsAndTheStageIsDownloadedAndUnpacked() throws Exception {
        publish(config(true, "g2", STAGES));
        // The ../outside.txt entry points outside the unpack folder; the end of the test uses it
        // to show such entries are skipped.
        putStageZip("set_2_0_5.zip", "level1.json", "{\"rows\":9}", "../outside.txt", "x");

        fetchConfig();

        assertTrue(AcgNativeBridge.resultData.contains("\"group_name\":\"g2\""));
        assertEquals(configCallback(AcgNativeBridge.resultData, true), lastJs());
        assertEquals("g2", AcgNativeBridge.groupName);
        assertTrue(AcgNativeBridge.isNeedDownload());

        AcgNativeBridge.downloadStage();

        assertEquals("cc.acg.AcgSdkMgr.download_stage_success(5,2)", lastJs());
        // the download's 15 s timeout ends with it, so no failure can follow the success
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
        String path = AcgNativeBridge.getStagePath("level1.json");
        // Stages unpack to set followed by the group id under the app's files folder, here set2.
        assertEquals(new File(activity.getFilesDir(), "set2/level1.json").getPath(), path);
        assertEquals("{\"rows\":9}", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        // the entry that points outside set2 is skipped
        assertFalse(new File(activity.getFilesDir(), "outside.txt").exists());
    }

    @Test
    public void failedFetchSendsThePreviousConfigWithFalse() throws Exception {
        publish(config(true, "g2", STAGES));
        fetchConfig();
        String previous = AcgNativeBridge.resultData;
        // Deleting the published file makes the stub's fetchAndActivate fail, so the callback must
        // carry the config kept from the first fetch, with false.
        configFile.delete();

        fetchConfig();

        assertEquals(configCallback(previous, false), lastJs());
    }

    @Test
    public void unsucceededFetchOrMalformedStageConfigSendsTheConfigWithFalse() throws Exception {
        publish(config(false, "g2", STAGES));
        fetchConfig();
        assertEquals(configCallback(AcgNativeBridge.resultData, false), lastJs());
        assertFalse(AcgNativeBridge.isNeedDownload());

        // min_app_list has one entry for two versions; the config still reaches JS and resultData,
        // but the flag is false.
        publish(config(true, "g2", "{\"new_version_list\":[3,5],\"min_app_list\":[100]}"));
        fetchConfig();
        assertTrue(AcgNativeBridge.resultData.contains("min_app_list"));
        assertEquals(configCallback(AcgNativeBridge.resultData, false), lastJs());
    }

    @Test
    public void stageForANewerAppIsNotDownloaded() throws Exception {
        publish(config(true, "g2", STAGES.replace("[100,104]", "[100,105]")));
        fetchConfig();
        assertFalse(AcgNativeBridge.isNeedDownload());
    }

    @Test
    public void groupNameIsFrozenOnceTheGameIsEntered() throws Exception {
        publish(config(true, "g2", STAGES));
        fetchConfig();
        // After enterGameCallback, a later fetch with group g3 must leave groupName at g2.
        AcgNativeBridge.enterGameCallback();
        publish(config(true, "g3", STAGES));
        fetchConfig();
        assertEquals("g2", AcgNativeBridge.groupName);
    }

    @Test
    public void missingStageObjectFailsTheDownload() throws Exception {
        publish(config(true, "g2", STAGES));
        fetchConfig();
        // No zip was put in the bucket, so getBytes fails because the object is missing, and JS
        // gets download_stage_fail.
        AcgNativeBridge.downloadStage();
        assertEquals("cc.acg.AcgSdkMgr.download_stage_fail()", lastJs());
    }
}
