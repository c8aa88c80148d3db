package b.c.b.b.f.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' client singleton (bt2.a) and its flag reader (g), as App.onCreate reads them.
 */
public final class bt2 {
    public static final bt2 a = new bt2();

    public final Flags g = new Flags();

    public static final class Flags {
        public final Map<String, Object> overrides = new HashMap<>();
        public boolean loaded;

        @SuppressWarnings("unchecked")
        public <T> T a(r2<T> flag) {
            Object value = overrides.get(flag.name);
            return value != null ? (T) value : flag.defaultValue;
        }
    }
}
