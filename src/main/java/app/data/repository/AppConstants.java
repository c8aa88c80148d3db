/*
 * Holds one shared integer constant, DEFAULT_INDEX, fixed at zero.
 */
package app.data.repository;

public final class AppConstants {
    public static final int DEFAULT_INDEX = 0;
}
