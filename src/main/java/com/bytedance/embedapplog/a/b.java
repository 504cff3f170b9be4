/*
 * A c task that repeats an activation request until one succeeds. While activated is false, b()
 * returns 0, so each due h() call runs d(); failures are retried after the RETRY_INTERVALS delays.
 * Once activated is true, b() returns Long.MAX_VALUE, so h() waits Long.MAX_VALUE minus the
 * current time and d() does not run again.
 */
package com.bytedance.embedapplog.a;

import android.content.Context;

import com.bytedance.embedapplog.AppLog;
import com.bytedance.embedapplog.util.g;

import org.json.JSONObject;

/**
 * 定期进行激活检测
 */
public class b extends c {
    public final com.bytedance.embedapplog.b.i c;
    public boolean activated;
    public b(Context context, com.bytedance.embedapplog.b.i appConfig) {
        super(context);
        this.c = appConfig;
    }

    @Override
    public long b() {
        return activated ? Long.MAX_VALUE : 0L;
    }

    @Override
    public long[] c() {
        return i.RETRY_INTERVALS;
    }

    @Override
    public boolean d() {
        // When o() returns 0, nothing runs and activated keeps its previous value.
        if (c.o() != 0) {
            JSONObject object = c.a();
            if (object != null) {
                // Stores the outcome for b() to read; false here makes h() pick the next retry
                // interval.
                activated = com.bytedance.embedapplog.c.a.b(com.bytedance.embedapplog.c.b.a
                        (context, c.a(), com.bytedance.embedapplog.c.a.a().getActiveUri(), true, AppLog.getIAppParam()), object);
            } else {
                // A null object skips the request, so d() returns the current value of activated,
                // which is false on this path.
                g.a(null);
            }
        }
        return activated;
    }

    @Override
    public boolean a() {
        // Returning true makes h() proceed only when d.a(context) is true; otherwise it waits 60
        // seconds.
        return true;
    }

    @Override
    public String e() {
        return "ac";
    }
}
