package b.c.b.b.f.a;

/**
 * Stand-in for a Google Mobile Ads feature flag (name and default value), as App.onCreate reads z2.Y2.
 */
public final class r2<T> {
    public final String name;
    public final T defaultValue;

    public r2(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
