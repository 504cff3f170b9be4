/*
 * A Runnable whose constructor stores its outer b and a SupplierListener in final fields, each set
 * once; run itself is native.
 */
package com.bun.miitmdid.c.h;

import androidx.annotation.Keep;

import com.bun.supplier.SupplierListener;

@Keep
public class b$a implements Runnable {

    @Keep
    public b$a(b outer, SupplierListener listener) {
        b = outer;
        a = listener;
    }

    @Keep
    public final b b;

    @Keep
    public final SupplierListener a;

    @Override
    @Keep
    public native void run();
}
