/*
 * Sections-flow navigation contract: beyond inherited exercise, profile, report and premium
 * routing, it opens exercises by type, sections by id, and rule and chapter details from request
 * objects.
 */
package app.nav.sections;

import app.coordinator.Coordinator;
import app.coordinator.premium.PremiumCoordinator;
import app.coordinator.router.ExerciseRouter;
import app.coordinator.router.ProfileRouter;
import app.coordinator.router.ReportRouter;
import app.core.ExerciseType;
import app.core.request.ChapterDetailRequest;
import app.core.request.ExerciseRequest;
import app.core.request.RuleDetailRequest;

public interface SectionNavigator extends ExerciseRouter, ProfileRouter, ReportRouter, PremiumCoordinator, Coordinator {
    void openExercise(ExerciseType type, ExerciseRequest request);

    /**
     * SectionRouter implements this as openSection with id s0.
     */
    void openSectionDetail();

    void openRuleDetail(RuleDetailRequest request);

    void openChapterDetail(ChapterDetailRequest request);

    void openSection(String sectionId);
}
