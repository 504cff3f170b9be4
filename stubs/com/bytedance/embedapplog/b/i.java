/*
 * Stand-in for part of the com.bytedance.embedapplog activation SDK (not served): the app config,
 * with the request header and the id that the device's registration gives (0 until registered).
 */
package com.bytedance.embedapplog.b;

import org.json.JSONObject;

public class i {
    private final JSONObject header;
    private final long installId;

    public i(JSONObject header, long installId) {
        this.header = header;
        this.installId = installId;
    }

    public JSONObject a() {
        return header;
    }

    public long o() {
        return installId;
    }
}
