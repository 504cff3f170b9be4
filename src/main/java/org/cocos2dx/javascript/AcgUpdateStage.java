/*
 * Keeps an unpacked stage set in the app's files directory in step with a remote config kept in
 * mRemoteConfig. init must supply the Activity before getSetVersion or downloadAndZip use it, and
 * setConfig sets the cloud path, group id and per-group version and app-limit lists. getSetVersion
 * loads the stored version JSON into the static localSetVersion and localSetGroupId and replaces
 * the config's group id with the stored one. isNeedDownloadStage then compares that local version
 * with the remote one, and downloadAndZip fetches "stages/<name>.zip" from Firebase Storage,
 * unpacks it into "set<group>", saves the new version and reports to mListener.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AcgUpdateStage {
    public static AcgUpdateStage mInstance;

    public AcgIUpdatestate mListener;
    public AcgFirebaseConfig mRemoteConfig;
    public Activity mActivity;

    public final String mDownloadVersionKey = "downloadVKey";
    /**
     * Per-group floor for the local version, indexed by group id minus one: for group 1, a stored
     * version of 2 is raised to 4.
     */
    public final int[] mVersionList = { 4, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2 };
    public final String setDefaultName = "set";

    /**
     * Static, so these are shared by every instance and written by both getSetVersion and
     * setSetVersion.
     */
    public static int localSetVersion;
    public static int localSetGroupId;

    public void init(Activity activity) {
        mActivity = activity;
    }

    public void setConfig(String mGoogleCloudPath, int mStageGroupId, int [] versionList, int [] appLimitList) {
        AcgFirebaseConfig remoteConfig = new AcgFirebaseConfig();
        remoteConfig.mGoogleCloudPath = mGoogleCloudPath;
        remoteConfig.mStageGroupId = mStageGroupId;
        remoteConfig.mVersionList = versionList;
        remoteConfig.mAppLimitList = appLimitList;
        mRemoteConfig = remoteConfig;
    }

    public void setListener(AcgIUpdatestate listener) {
        mListener = listener;
    }

    /**
     * Lazily creates the instance with an empty config whose group id is 0, so isNeedDownloadStage
     * returns false until setConfig supplies a group.
     */
    public static AcgUpdateStage getInstance() {
        if (mInstance == null) {
            mInstance = new AcgUpdateStage();
            mInstance.setConfig("", 0, new int[]{}, new int[]{});
        }
        return mInstance;
    }

    public boolean isNeedDownloadStage() {
        if (mRemoteConfig.mStageGroupId == 0) {
            return false;
        }
        // Group ids are 1-based, so group 3 reads index 2 of the remote lists.
        int remoteSetVersion = mRemoteConfig.mVersionList[mRemoteConfig.mStageGroupId - 1];
        boolean isNeedByVersion = localSetVersion < remoteSetVersion;

        // Download is needed only if the local version is lower and the remote limit is at most
        // 104: local 2, remote 3 and limit 100 give true, while limit 105 gives false.
        int curAppLimit = 104;
        int remoteAppLimit = mRemoteConfig.mAppLimitList[mRemoteConfig.mStageGroupId - 1];
        AcgNativeBridge.log("curAppLimit: " + curAppLimit + ", remoteAppLimit: " + remoteAppLimit +
        ", isNeedByVersion: " + isNeedByVersion);
        return isNeedByVersion && (curAppLimit >= remoteAppLimit);
    }

    public void getSetVersion() {
        SharedPreferences sharepre = mActivity.getSharedPreferences(AcgNativeBridge.mSharedPreferencesTag,
                Activity.MODE_PRIVATE);
        String versionInfo = sharepre.getString(getGroupSegmentKey(), "");
        int version = 0;
        int stageGroupId = 0;
        // With no stored entry the default string fails to parse, so version and group id stay 0.
        try {
            JSONObject json = new JSONObject(versionInfo);
            version = json.getInt("version");
            stageGroupId = json.getInt("set_group_id");
        } catch (JSONException e) {
            // nop
        }
        AcgNativeBridge.log("mVersionList.length: " + mVersionList.length + ", mVersionList: " + mVersionList + " mStageGroupId:" + mRemoteConfig.mStageGroupId);
        if (mVersionList.length >= mRemoteConfig.mStageGroupId && mRemoteConfig.mStageGroupId != 0) {
            int maxVersion = mVersionList[mRemoteConfig.mStageGroupId - 1];
            version = version < maxVersion ? maxVersion : version;
        }
        localSetVersion = version;
        localSetGroupId = stageGroupId;
        mRemoteConfig.mStageGroupId = stageGroupId;
    }

    /**
     * Relative to the files directory: group 2 and "a.png" give "set2/a.png", the folder
     * UnZipFolder writes into.
     */
    public String getStagePath(String filename) {
        String setfolder = getSetFolder();
        return setfolder + "/" + filename;
    }


    /**
     * Needs a group id of at least 1, since getStageFilename indexes mVersionList with it.
     */
    public void downloadAndZip() {
        String filename = getStageFilename();
        FirebaseStorage mFirestore = FirebaseStorage.getInstance(mRemoteConfig.mGoogleCloudPath);
        StorageReference mStorage = mFirestore.getReference();
        StorageReference targetPath = mStorage.child("stages").child(filename);

        AcgNativeBridge.log("downloadAndZip--" + filename);
        // A cap of 10,485,760 bytes; a larger object makes getBytes fail and reaches the failure
        // listener.
        final long MAX_DOWNLOAD_BYTES = 10 * 1024 * 1024;
        // onDownloadFail runs 15000 ms after the call unless the download has finished by then;
        // both listeners below cancel the timer, which also ends its thread. It is scheduled
        // first, so a download that finishes at once can't cancel it before it is scheduled.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                 mListener.onDownloadFail();
            }
       }, 15000);
        targetPath.getBytes(MAX_DOWNLOAD_BYTES).addOnSuccessListener(new OnSuccessListener<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                timer.cancel();
                ByteArrayInputStream in = new ByteArrayInputStream(bytes);
                try {
                    // The version is saved only after unpacking returns, so an exception skips
                    // setSetVersion and the stored version stays as it was.
                    UnZipFolder(in, getSetFolder());
                    setSetVersion();
                    mListener.onDownloadSuccess(0);
                    AcgNativeBridge.log("downloadAndZip--success");
                } catch (Exception e) {
                    mListener.onUnzipFail();
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                timer.cancel();
                mListener.onDownloadFail();
            }
        });
    }

    /**
     * One fixed key for all groups, so only the group saved last is remembered.
     */
    private String getGroupSegmentKey() {
        return mDownloadVersionKey;
    }

    /**
     * Stores {"version", "set_group_id"} with the remote version of the current group: group 2
     * with list {5, 3} saves version 3.
     */
    private void setSetVersion() {
        SharedPreferences sharepre = mActivity.getSharedPreferences(AcgNativeBridge.mSharedPreferencesTag,
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharepre.edit();
        localSetGroupId = mRemoteConfig.mStageGroupId;
        localSetVersion = mRemoteConfig.mVersionList[localSetGroupId - 1];

        JSONObject jsonObject = new JSONObject();
        String value = "";
        try
        {
            jsonObject.put("version", localSetVersion);
            jsonObject.put("set_group_id", localSetGroupId);
            value = jsonObject.toString();
        }catch (JSONException err){
        }

        editor.putString(getGroupSegmentKey(), value);
        editor.commit();
    }

    private String getSetFolder() {
        return setDefaultName + mRemoteConfig.mStageGroupId;
    }

    /**
     * Group 2, local version 2 and remote version 3 give "set_2_2_3.zip".
     */
    private String getStageFilename() {
        return setDefaultName + "_" + mRemoteConfig.mStageGroupId + "_"
                + localSetVersion + "_"
                + mRemoteConfig.mVersionList[mRemoteConfig.mStageGroupId - 1] + ".zip";
    }

    /**
     * True if the folder exists or mkdir creates it; mkdir makes only the last path level.
     */
    private boolean isFolderExists(String strFolder) {
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdir()) {
                return true;
            } else
                return false;
        }
        return true;
    }

    private void UnZipFolder(InputStream in, String folderName) throws IOException {
        File file;
        String szName;
        // The target lies in the app's internal files directory.
        String folderpath = mActivity.getFilesDir().getAbsolutePath() + "/" + folderName;
        if (!isFolderExists(folderpath)) {
            return;
        }

        // Both streams are closed also when a read or write throws.
        try (ZipInputStream inZip = new ZipInputStream(in)) {
            ZipEntry zipEntry;

            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                AcgNativeBridge.log("downloadAndZip--" + szName);
                // skip entries that would resolve outside the target folder
                if (!new File(folderpath, szName).getCanonicalPath()
                        .startsWith(new File(folderpath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    // strip the trailing separator
                    szName = szName.substring(0, szName.length() - 1);
                    File folder = new File(folderpath + File.separator + szName);
                    folder.mkdirs();
                } else {
                    // An existing file is truncated and overwritten by the FileOutputStream below.
                    file = new File(folderpath + File.separator + szName);
                    AcgNativeBridge.log("downloadAndZip--" + folderpath + File.separator + szName);
                    if (!file.exists()) {
                        // Parent folders are made here because a file entry may come before its
                        // directory entry, or have none.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    // get the output stream of the file
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        int len;
                        byte[] buffer = new byte[1024];
                        // read (len) bytes into buffer
                        while ((len = inZip.read(buffer)) != -1) {
                            // write (len) byte from buffer at the position 0
                            out.write(buffer, 0, len);
                            out.flush();
                        }
                    }
                }
            }
        }
        // The try-with-resources has already closed the zip stream and the stream it wraps.
        in.close();
    }

    /**
     * An inner class, so each instance keeps a reference to its AcgUpdateStage; both arrays are
     * indexed by group id minus one.
     */
    public class AcgFirebaseConfig {
        public String mGoogleCloudPath = "";
        public int mStageGroupId = 0;
        public int[] mVersionList;
        public int[] mAppLimitList;
    }
}
