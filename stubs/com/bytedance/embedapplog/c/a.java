/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the URI config,
 * whose active URI is the system property "applog.uri" (a run points it at this machine), and the
 * POST of a request's header.
 */
package com.bytedance.embedapplog.c;

import com.bytedance.embedapplog.util.g;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class a {
    public static a a() {
        return new a();
    }

    public String getActiveUri() {
        return System.getProperty("applog.uri", "");
    }

    /**
     * POSTs header as JSON to url; true on a 2xx answer.
     */
    public static boolean b(String url, JSONObject header) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(header.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            g.a(e);
            return false;
        }
    }
}
