/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the request URL,
 * the URI with the header's fields as query parameters.
 */
package com.bytedance.embedapplog.c;

import android.content.Context;
import android.net.Uri;

import com.bytedance.embedapplog.IAppParam;

import java.util.Iterator;

import org.json.JSONObject;

public class b {
    public static String a(Context context, JSONObject header, String uri, boolean isApi, IAppParam appParam) {
        Uri.Builder builder = Uri.parse(uri).buildUpon();
        Iterator<String> keys = header.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.appendQueryParameter(key, header.optString(key));
        }
        return builder.build().toString();
    }
}
