/*
 * The three exercise kinds, each mapped to its own screen by the routers.
 */
package app.core;

public enum ExerciseType {
    CORRECT_OR_NOT, FILL_GAPS, QUIZ,
}
