package b.c.b.b.d;

/**
 * Stand-in for Google Play services' ObjectWrapper (b_2 as App.onCreate names it): wraps one object.
 */
public final class b_2<T> {
    public final T a;

    public b_2(T object) {
        this.a = object;
    }
}
