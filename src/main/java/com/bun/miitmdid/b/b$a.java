/*
 * An AsyncTask that holds one b request in two fields set from the same constructor argument; all
 * of its task callbacks are native.
 */
package com.bun.miitmdid.b;

import android.os.AsyncTask;

import androidx.annotation.Keep;

@Keep
public class b$a extends AsyncTask {

    @Keep
    public final b b;

    @Keep
    public b a;

    @Keep
    public b$a(b request) {
        super();
        b = request;
        // Starts as the same reference as the final b field but, not being final, can later be
        // reassigned.
        a = b;
    }

    @Override
    @Keep
    public native void onPostExecute(Object object);

    @Override
    @Keep
    public native Object doInBackground(Object[] objects);

    @Keep
    public native b$c a(Void... voids);

    @Keep
    public native void a(b$c response);

}
