package b.b.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Play Billing's service connection: a_4 = lock, b_4 = disconnected by the app, c = the setup listener.
 * This stand-in speaks no Play Store protocol, so a service that binds is answered BILLING_UNAVAILABLE and the
 * client stays not ready.
 */
public final class o implements ServiceConnection {
    public final Object a_4 = new Object();
    public boolean b_4;
    public e_2 c;
    private final d client;

    public o(d client, e_2 listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b.c.b.b.f.f.a.b("BillingClient", "Billing service connected; this client cannot talk to it.");
        client.a_4 = 0;
        client.f = null;
        synchronized (a_4) {
            if (c != null && !b_4) {
                c.a(p.c);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        b.c.b.b.f.f.a.b("BillingClient", "Billing service disconnected.");
        client.f = null;
        client.a_4 = 0;
        synchronized (a_4) {
            if (c != null) {
                c.b();
            }
        }
    }
}
