package b.c.b.b.f.a;

/**
 * Stand-in for Google Mobile Ads' adapter-status listener handed to the ads manager in App.onCreate.
 * It keeps the number of adapters reported started.
 */
public final class uc {
    public int adapterCount = -1;

    public void a(int adapterCount) {
        this.adapterCount = adapterCount;
    }
}
