/*
 * A Handler bound to the Looper given at construction, so its native handleMessage runs on that
 * Looper's thread.
 */
package com.bun.miitmdid.c.j.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Keep;

@Keep
public final class b$a extends Handler {

    @Keep
    public b$a(Looper looper) {
        super(looper);
    }

    @Override
    @Keep
    public final native void handleMessage(Message message);
}
