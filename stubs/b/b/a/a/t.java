package b.b.a.a;

import android.content.Context;

/**
 * Stand-in for Play Billing's broadcast manager: a_4 = context, b_4 = the purchases-updated receiver; a() unregisters it.
 */
public final class t {
    public final Context a_4;
    public final s b_4;

    t(Context context, j_2 listener) {
        this.a_4 = context;
        this.b_4 = new s(this, listener);
    }

    public void a() {
        if (b_4.b_4) {
            a_4.unregisterReceiver(b_4);
            b_4.b_4 = false;
        }
    }
}
