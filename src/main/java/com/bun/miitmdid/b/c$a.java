/*
 * Implements b$b through a native callback; the constructor ignores its c argument.
 */
package com.bun.miitmdid.b;

import androidx.annotation.Keep;

@Keep
public class c$a implements b$b {

    @Override
    @Keep
    public native void a(Exception exception, int i, String message);

    @Keep
    public c$a(c store) {}

}
