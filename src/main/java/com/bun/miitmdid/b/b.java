/*
 * A request object obtained from a static native factory and configured through native a(...)
 * overloads, each of which returns a b so that calls can be chained. In Java it holds a string a,
 * a method string g, a b$b callback, an Object c and three HashMaps, each created empty per
 * instance. The static natives take a request as their argument, and the private natives produce
 * b$c results or work with an HttpURLConnection.
 */
package com.bun.miitmdid.b;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

@Keep
public class b {

    @Keep
    public static native b a(@NonNull Context context);

    @Keep
    public static native void b(@NonNull String tag);

    @Keep
    public static native String a(b request);

    @Keep
    public static native b$b d(b request);

    @Keep
    public static native b$c b(b request);

    @Keep
    public static native b$c c(b request);

    @Keep
    public static boolean h;

    @Keep
    public String a = null;

    /**
     * Starts as GET, so a request keeps that value unless g is reassigned.
     */
    @Keep
    public String g = "GET";

    @Keep
    public b$b b = null;

    @Keep
    public Object c = null;

    @Keep
    public Map d = new HashMap<>();

    @Keep
    public Map e = new HashMap<>();

    @Keep
    public Map f = new HashMap<>();

    /**
     * The Context is ignored, so every field keeps the initial value declared above.
     */
    @Keep
    public b(Context context) {}

    @Keep
    public native b a();

    @Keep
    public native b a(b$b callback);

    @Keep
    public native b a(Object tag);

    @Keep
    public native b a(@NonNull String url);

    @Keep
    public native b a(@NonNull String key, @NonNull String value);

    @Keep
    public native b a(Map params);

    @Keep
    private native String d();

    @Keep
    private native b$c b();

    @Keep
    private native void a(HttpURLConnection connection);

    @Keep
    private native b$c c();

}
