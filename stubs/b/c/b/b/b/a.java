package b.c.b.b.b;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' client log (i3 = info, E3 = error), as App.onCreate calls it.
 */
public final class a {
    private static final String TAG = "Ads";

    public static void i3(String message) {
        Log.i(TAG, message);
    }

    public static void E3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
