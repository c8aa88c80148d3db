package app.nav.review

import app.coordinator.Coordinator
import app.coordinator.exercise.LordaZaCoordinator
import app.coordinator.exercise.ExerciseCoordinator
import app.coordinator.exercise.FillGapsCoordinator
import app.coordinator.exercise.QuizCoordinator
import app.coordinator.profile.ProfileCoordinator
import app.core.request.RuleContentRequest
import app.nav.sections.SectionNavigator
import app.nav.training.TrainingNavigator
import app.quiz.progress.card.CardProgress
import app.quiz.progress.sentence.SentenceProgress
import app.quiz.result.item.QuizItem
import app.quiz.result2.QuizResult

/**
 * Forwards calls to whichever coordinator was opened last. Each cast throws if nothing is active
 * yet or if the active one is a different type.
 */
class AppCoordinator(
        private val studyCoordinator: SectionNavigator,
        private val trainingCoordinator: TrainingNavigator,
        private val profileCoordinator: ProfileCoordinator
) : Navigator {

    private var activeCoordinator: Coordinator? = null

    override fun onBackPressed() {
        // With no active coordinator, back presses are ignored.
        return activeCoordinator?.onBackPressed() ?: Unit
    }

    override fun onResume() {
        activeCoordinator?.onResume()
    }

    override fun openPremium() {
        activeCoordinator = profileCoordinator
        profileCoordinator.openProfile()
    }

    override fun handleQuizItem(item: QuizItem) {
        return (activeCoordinator as QuizCoordinator).handleQuizItem(item)
    }

    override fun showExercise(report: CardProgress) {
        (activeCoordinator as LordaZaCoordinator).showExercise(report)
    }

    override fun showScreen(request: RuleContentRequest) {
        (activeCoordinator as ExerciseCoordinator).showScreen(request)
    }

    override fun showPurchase(report: QuizResult) {
        return (activeCoordinator as QuizCoordinator).showPurchase(report)
    }

    override fun goBack() {
        (activeCoordinator as ExerciseCoordinator).goBack()
    }

    override fun openNorbeVel() {
        activeCoordinator = studyCoordinator
        studyCoordinator.openSectionDetail()
    }

    override fun showReport(report: SentenceProgress) {
        return (activeCoordinator as FillGapsCoordinator).showReport(report)
    }

    /**
     * This activates trainingCoordinator, while openNorbeVel activates studyCoordinator.
     */
    override fun openSectionDetail() {
        activeCoordinator = trainingCoordinator
        trainingCoordinator.openTrainingModule()
    }

}
