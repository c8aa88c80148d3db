/*
 * A view contract that adds rule content and exercise list screens to Navigator.
 */
package app.view.contract;

import app.core.request.RuleContentRequest;
import app.navigation.Navigator;

public interface BaseView extends Navigator {
    void showRuleContent(RuleContentRequest ruleContentRequest);

    void showExerciseList();
}
