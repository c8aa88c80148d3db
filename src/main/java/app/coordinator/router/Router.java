/*
 * The base navigation contract: go back, or open a screen for a rule content request.
 */
package app.coordinator.router;

import app.core.request.RuleContentRequest;

public interface Router {
    void goBack();

    void showScreen(RuleContentRequest ruleContentRequest);
}
