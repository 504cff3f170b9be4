/*
 * Uses reflection when the class is initialised to load com.android.id.impl.IdProviderImpl and
 * cache an instance of it, plus its getOAID, getVAID and getAAID methods, which each take a
 * Context. The results go into static fields that sit beside the static native methods. Each
 * lookup has its own try block, so a failure is logged and the later lookups still run. Any field
 * whose lookup fails stays null.
 */
package com.bun.miitmdid.c.k;

import android.content.Context;

import androidx.annotation.Keep;

import java.lang.reflect.Method;

/**
 * 反射获取oaid、vaid、aaid
 *
 */
@Keep
public class a {

    @Keep
    public static native boolean a();

    @Keep
    public static native String a(Context context, Method method);

    @Keep
    public static native String a(Context context);

    @Keep
    public static native String b(Context context);

    @Keep
    public static native String c(Context context);

    @Keep
    public static Class b;

    @Keep
    public static Method d;

    @Keep
    public static Method e;

    @Keep
    public static Method c;

    @Keep
    public static Object a_8;

    static {
        try {
            // If forName succeeds but newInstance throws, b is set while a_8 stays null.
            a_8 = (b = Class.forName("com.android.id.impl.IdProviderImpl")).newInstance();
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            // Skips the lookup when forName failed, instead of throwing NullPointerException into
            // the catch.
            if (b != null) {
                c = b.getMethod("getOAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            if (b != null) {
                d = b.getMethod("getVAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
        try {
            if (b != null) {
                a.e = b.getMethod("getAAID", Context.class);
            }
        } catch (Exception e) {
            com.bun.lib.a.a("IdentifierManager", "reflect exception!", e);
        }
    }

}
