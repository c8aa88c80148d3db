package b.b.a.a;

/**
 * Stand-in for Play Billing's acknowledge timeout: tells the listener SERVICE_TIMEOUT.
 */
public final class y implements Runnable {
    private final b_2 listener;

    public y(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.m);
    }
}
