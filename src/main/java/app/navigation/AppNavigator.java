/*
 * Combines the base view contract with the core navigation operations.
 */
package app.navigation;

import app.view.contract.BaseView;

public interface AppNavigator extends BaseView, Navigator {}
