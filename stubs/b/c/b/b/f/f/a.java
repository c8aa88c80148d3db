package b.c.b.b.f.f;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Play Billing's internal log and bundle reader, under the minified name the inlined billing
 * client in PurchaseProvider2 calls: a = verbose, b = warn, d = response code of a bundle, e = its debug message.
 */
public final class a {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /** The RESPONSE_CODE of a billing service bundle; a missing bundle counts as ERROR (6). */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The DEBUG_MESSAGE of a billing service bundle, or "". */
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
