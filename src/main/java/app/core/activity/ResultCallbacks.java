package app.core.activity;

/**
 * The two actions offered on a result screen.
 */
public interface ResultCallbacks {

    void onRetry();

    void onDone();
}
