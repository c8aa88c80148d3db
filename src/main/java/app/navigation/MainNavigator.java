/*
 * Main screen navigation: home, settings and premium, plus core pops.
 */
package app.navigation;

public interface MainNavigator extends PremiumNavigator, Navigator {
    void showHome();

    void showSettings();
}
