/*
 * Routes navigation calls from the main screen to whichever of three flow coordinators was opened
 * last. start, openNorbeVel, openTraining and openProfile each swap activeCoordinator and then
 * open that flow, and later calls are forwarded to it. The show-methods cast the active
 * coordinator to the router type they need, so each must follow an open call for a flow that
 * implements that router.
 */
package app.nav.review

import app.coordinator.Coordinator
import app.coordinator.router.ExerciseRouter
import app.coordinator.router.Router
import app.coordinator.router.ReportRouter
import app.coordinator.router.ProfileRouter
import app.coordinator.profile.ProfileCoordinator
import app.core.request.RuleContentRequest
import app.nav.sections.SectionNavigator
import app.nav.training.TrainingNavigator
import app.quiz.progress.card.CardProgress
import app.quiz.progress.sentence.SentenceProgress
import app.quiz.result.item.QuizItem
import app.quiz.result2.QuizResult

class AppCoordinator(
        private val studyCoordinator: SectionNavigator,
        private val trainingCoordinator: TrainingNavigator,
        private val profileCoordinator: ProfileCoordinator
) : MainCoordinator {

    /**
     * Null until start or an open method runs. While it is null, back and resume calls do nothing.
     */
    private var activeCoordinator: Coordinator? = null

    override fun onBackPressed() {
        return activeCoordinator?.onBackPressed() ?: Unit
    }

    override fun onResume() {
        activeCoordinator?.onResume()
    }

    override fun openProfile() {
        activeCoordinator = profileCoordinator
        profileCoordinator.openProfile()
    }

    /**
     * This throws if no flow is active or if the active one is not a ProfileRouter. showExercise,
     * showScreen, showQuizResult and showReport cast the same way.
     */
    override fun showQuizItem(item: QuizItem) {
        (activeCoordinator as ProfileRouter).showQuizItem(item)
    }

    override fun showExercise(report: CardProgress) {
        (activeCoordinator as ExerciseRouter).showExercise(report)
    }

    override fun showScreen(request: RuleContentRequest) {
        (activeCoordinator as Router).showScreen(request)
    }

    override fun showQuizResult(result: QuizResult) {
        (activeCoordinator as ProfileRouter).showQuizResult(result)
    }

    /**
     * Up does what back does on the active coordinator's screen.
     */
    override fun backUp() {
        activeCoordinator?.onBackPressed()
    }

    /**
     * A Router handles its own goBack. Any other active coordinator gets a back press instead, and
     * with none active nothing happens.
     */
    override fun goBack() {
        (activeCoordinator as? Router)?.goBack() ?: activeCoordinator?.onBackPressed()
    }

    override fun openNorbeVel() {
        activeCoordinator = studyCoordinator
        studyCoordinator.openSectionDetail()
    }

    override fun showReport(report: SentenceProgress) {
        (activeCoordinator as ReportRouter).showReport(report)
    }

    /**
     * This activates trainingCoordinator, while openNorbeVel activates studyCoordinator.
     */
    override fun openTraining() {
        activeCoordinator = trainingCoordinator
        trainingCoordinator.openTrainingModule()
    }

    /**
     * The app opens on the first tab, the study flow.
     */
    override fun start() {
        openNorbeVel()
    }

}
