/*
 * Static device helpers. They give a per-install id kept in private preferences, the device model,
 * the OS release, the country of the default locale, and whether a network is connected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class AppUtils {
    private static final String PREFERENCES = "AppUtils";
    private static final String UNIQUE_ID_KEY = "uniqueId";

    /**
     * An id made once per install and kept on the device.
     */
    public static String getUniqueId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(UNIQUE_ID_KEY, null);
        // On the first call a random UUID is generated and committed synchronously. Later calls
        // return the stored id until the app's data is cleared.
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(UNIQUE_ID_KEY, id).commit();
        }
        return id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getRegion() {
        // Returns an empty string when the default locale has no country, such as a language-only
        // locale.
        return Locale.getDefault().getCountry();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which reads as not connected.
        return info != null && info.isConnected();
    }
}
