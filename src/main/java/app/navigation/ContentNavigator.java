/*
 * Navigation contract for content screens: chapter, rule detail and section screens, plus premium
 * navigation and the profile, settings and list view contracts.
 */
package app.navigation;

import app.core.request.ChapterDetailRequest;
import app.core.request.RuleDetailRequest;
import app.view.contract.ListView;
import app.view.contract.ProfileContract;
import app.view.contract.SettingsView;

public interface ContentNavigator extends ProfileContract,
        SettingsView,
        ListView,
        PremiumNavigator,
        Navigator {

    void showChapter(ChapterDetailRequest request);

    void showRuleDetail(RuleDetailRequest request);

    void showSection(String sectionId);

}
