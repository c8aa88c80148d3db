/*
 * Three verification states, CONTINUE, VERIFY_ENABLED and VERIFY_DISABLED, that carry no data.
 */
package app.quiz.model;

public enum VerifyState {
    CONTINUE, VERIFY_ENABLED, VERIFY_DISABLED
}
