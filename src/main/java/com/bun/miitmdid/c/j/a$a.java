/*
 * A Runnable whose final fields hold the outer a and the SupplierListener given to the
 * constructor; run is declared native.
 */
package com.bun.miitmdid.c.j;

import androidx.annotation.Keep;

import com.bun.supplier.SupplierListener;

@Keep
public class a$a implements Runnable {

    @Keep
    public a$a(a outer, SupplierListener listener) {
        b = outer;
        a = listener;
    }

    @Keep
    public final a b;

    @Keep
    public final SupplierListener a;

    @Override
    @Keep
    public native void run();

}
