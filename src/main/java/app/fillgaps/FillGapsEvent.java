/*
 * Events that FilledObserver and VerifiedObserver push into a MediatorLiveData.
 */
package app.fillgaps;

public enum FillGapsEvent {
    CONTINUE,
    VERIFY_ENABLED,
    VERIFY_DISABLED
}
