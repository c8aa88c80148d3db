/*
 * Callbacks a host implements for the bottom bar's retry and done actions.
 */
package app.core.activity;

public interface BottomNavigationBarActivity {

    void onRetry();

    void onDone();
}
