/*
 * Declares a class implementing b whose methods are all native; its only Java-visible state is the
 * a$a field, created with this instance as its constructor argument.
 */
package com.bun.miitmdid.a;

import android.content.Context;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class a implements b {

    @Keep
    public static native a a(Context context);

    /**
     * Built during field initialisation, before the empty constructor body runs.
     */
    @Keep
    public a$a a = new a$a(this);

    @Keep
    public a() {}

    @Override
    @Keep
    public native String a();

    @Keep
    public static native boolean a(a helper, JSONObject results);

    @Keep
    public static native boolean b(a helper, JSONObject results);

    @Keep
    public static native boolean c(a helper, JSONObject results);
}
