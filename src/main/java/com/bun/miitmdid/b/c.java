/*
 * Holds a HashMap that starts empty for each instance; every other method is native.
 */
package com.bun.miitmdid.b;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class c {

    @Keep
    private native Map a();

    @Keep
    public native boolean a(boolean commit, String key, String val, String success, String fail);

    @Keep
    public Map a = new HashMap<>();

    @Keep
    public c() {}

}
