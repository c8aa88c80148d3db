/*
 * Adds opening the premium screen to the core navigation operations.
 */
package app.navigation;

public interface PremiumNavigator extends Navigator {

    void showPremium();

}
