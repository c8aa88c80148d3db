package b.b.a.a;

/**
 * Stand-in for Play Billing's SKU-details timeout: tells the listener SERVICE_TIMEOUT.
 */
public final class u implements Runnable {
    private final l_2 listener;

    public u(l_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.m, null);
    }
}
