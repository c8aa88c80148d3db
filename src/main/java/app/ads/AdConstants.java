/*
 * Holds one shared int constant, DEFAULT_STATE, set to zero.
 */
package app.ads;

public final class AdConstants {
    public static final int DEFAULT_STATE = 0;
}
