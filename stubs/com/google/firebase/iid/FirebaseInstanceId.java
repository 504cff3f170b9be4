/*
 * Stand-in for Firebase Instance ID (served, but its tokens come from Google Play services, which
 * these machines lack): a token is made for a sender and kept until deleteInstanceId forgets it.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Makes no network request and never throws, unlike the real call, which blocks and must not
     * run on the main thread.
     */
    public String getToken(String senderId, String scope) throws IOException {
        String key = senderId + "|" + scope;
        String token = getPreferences().getString(key, null);
        if (token == null) {
            token = senderId + ":" + UUID.randomUUID();
            getPreferences().edit().putString(key, token).commit();
        }
        return token;
    }

    public void deleteInstanceId() throws IOException {
        getPreferences().edit().clear().commit();
    }

    private SharedPreferences getPreferences() {
        return FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("firebase-iid-stand-in", Context.MODE_PRIVATE);
    }
}
