package app.quiz.answer;

/**
 * Display styles for an answer option: right, wrong, or neutral with or without clicks.
 */
public enum OptionStyle {
    RIGHT_ANSWER,
    WRONG_ANSWER,
    DEFAULT_CLICKABLE,
    DEFAULT_NOT_CLICKABLE
}
