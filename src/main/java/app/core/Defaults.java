package app.core;

public final class Defaults {
    /**
     * Zero-based, so the default points at the first item.
     */
    public static final int DEFAULT_INDEX = 0;
}
