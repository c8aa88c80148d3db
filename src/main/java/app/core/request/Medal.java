package app.core.request;

/**
 * ordinal() follows this declaration order, so reordering changes those values.
 */
public enum Medal {
    /**
     * Gold medal
     */
    GOLD,
    /**
     * Silver medal
     */
    SILVER,
    /**
     * Bronze medal
     */
    BRONZE
}
