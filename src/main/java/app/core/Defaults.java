package app.core;

public final class Defaults {
    /**
     * Zero-based, so the default points at the first item.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Debug switch read by the rule screen and the content repository; off, so purchases count.
     */
    public static final boolean DEBUG_MODE = false;
}
