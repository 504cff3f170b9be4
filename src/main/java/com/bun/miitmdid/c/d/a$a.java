/*
 * A Runnable that keeps the a passed at construction in a final field; run is native.
 */
package com.bun.miitmdid.c.d;

import androidx.annotation.Keep;

@Keep
public class a$a implements Runnable {

    @Keep
    public a$a(a outer) {
        a = outer;
    }

    @Keep
    public final a a;

    @Override
    @Keep
    public native void run();
}
