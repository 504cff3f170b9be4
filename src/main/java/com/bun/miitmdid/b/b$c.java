/*
 * Holds a message, an exception and an integer code given to the constructor; the static native
 * accessors take the instance as an argument.
 */
package com.bun.miitmdid.b;

import androidx.annotation.Keep;

@Keep
public class b$c {

    /**
     * The b argument is not stored anywhere.
     */
    @Keep
    public b$c(b request, String message, Exception error, int code) {
        this.a = message;
        c = error;
        b = code;
    }

    @Keep
    public static native String c(b$c response);

    @Keep
    public static native int b(b$c response);

    @Keep
    public static native Exception a(b$c response);

    @Keep
    public String a;

    @Keep
    public Exception c;

    @Keep
    public int b;

}
