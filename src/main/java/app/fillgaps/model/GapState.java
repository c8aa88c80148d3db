/*
 * States a gap shows: selected, unselected, right or wrong.
 */
package app.fillgaps.model;

public enum GapState {
    SELECTED,
    UNSELECTED,
    RIGHT_ANSWER,
    WRONG_ANSWER
}
