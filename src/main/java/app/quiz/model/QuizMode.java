/*
 * Two quiz modes, CHECK and EDIT, with no fields or behaviour.
 */
package app.quiz.model;

public enum QuizMode {
    CHECK, EDIT
}
