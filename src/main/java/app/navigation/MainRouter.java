/*
 * Turns navigation calls from content, training and main screens into fragment transactions on one
 * host activity. Each show method builds a new fragment, puts its input into an arguments Bundle
 * under a fixed key, and passes it to showFragment with a back stack tag. The pop methods and
 * finish act on the same activity. The public host and containerId fields are the only state and
 * must be set before any call; without a host, getFragmentManager yields null and each method does
 * nothing. BackStackListener is a separate helper that watches a fragment manager for pops.
 */
package app.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.bundle.detail.BundleDetailFragment;
import app.lordaza.LordaZaFragment;
import app.core.request.BundleRequest;
import app.core.request.ChapterDetailRequest;
import app.core.request.ExerciseRequest;
import app.core.request.RuleContentRequest;
import app.core.request.RuleDetailRequest;
import app.fillgaps.FillGapsFragment;
import app.fillgaps.ui.ReportFragment;
import app.premium.PremiumFragment;
import app.profile.HomeFragment;
import app.profile.settings.SettingsFragment;
import app.quiz.exercise.QuizFragment;
import app.quiz.progress.card.CardProgress;
import app.quiz.progress.sentence.SentenceProgress;
import app.quiz.result.QuizResultFragment;
import app.quiz.result.item.QuizItem;
import app.quiz.result2.QuizResult;
import app.report.fragment.LordaZaReportFragment;
import app.rule.RuleContentFragment;
import app.ruledetail.RuleDetailFragment;
import app.study.chapter.detail.ChapterDetailFragment;
import app.study.section.detail.SectionDetailFragment;
import app.training.summary.ModuleDetailFragment;
import app.ui.action.Dismissable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MainRouter implements ContentNavigator, TrainingNavigator, MainNavigator, Navigator {

    /**
     * Id of the view that showFragment replaces; it has to name a container in the host activity's
     * layout.
     */
    public int containerId;
    /**
     * Activity whose support fragment manager carries every transaction; while null, navigation is
     * disabled.
     */
    public AppCompatActivity host;

    /**
     * Returns null while no host is set, which is why each caller checks the result before using
     * it.
     */
    public final FragmentManager getFragmentManager() {
        FragmentActivity activity = host;
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    /**
     * The request travels as a Parcelable under the key request; the tag chapter_detail lets popTo
     * unwind past this screen.
     */
    @Override
    public void showChapter(ChapterDetailRequest request) {
        Fragment fragment = new ChapterDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "chapter_detail");
    }

    /**
     * The card report, sentence report and quiz result screens all use the tag report, so
     * popTo("report") unwinds whichever of them was pushed last.
     */
    @Override
    public void showCardReport(CardProgress report) {
        Fragment fragment = new LordaZaReportFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("report", report);
        fragment.setArguments(bundle);
        showFragment(fragment, "report");
    }

    /**
     * The quiz, LordaZa and fill-gaps screens share the tag exercise, so popTo("exercise") removes
     * the latest of them and everything above it.
     */
    @Override
    public void showQuiz(ExerciseRequest request) {
        Fragment fragment = new QuizFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "exercise");
    }

    @Override
    public void showLordaZa(ExerciseRequest request) {
        Fragment fragment = new LordaZaFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "exercise");
    }

    /**
     * Pops the most recent profile entry inclusively before pushing the new home screen, keeping a
     * single home entry; e.g. a stack of profile then settings becomes just the fresh profile.
     * Both operations are queued on the same manager and run in call order.
     */
    @Override
    public void showHome() {
        Fragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack("profile", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        showFragment(fragment, "profile");
    }

    @Override
    public void showFillGaps(ExerciseRequest request) {
        Fragment fragment = new FillGapsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "exercise");
    }

    @Override
    public void showSentenceReport(SentenceProgress report) {
        Fragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("report", report);
        fragment.setArguments(bundle);
        showFragment(fragment, "report");
    }

    /**
     * Uses the ReportFragment from the quiz report package, not the fill-gaps ReportFragment
     * imported above; the two share a simple name.
     */
    @Override
    public void showQuizResult(QuizResult report) {
        Fragment fragment = new app.quiz.report.fragment.ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("report", report);
        fragment.setArguments(bundle);
        showFragment(fragment, "report");
    }

    /**
     * Same screen as showTrainingModule, with the module id fixed to main.
     */
    @Override
    public void showMainTraining() {
        Fragment fragment = new ModuleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", "main");
        fragment.setArguments(bundle);
        showFragment(fragment, "training_module");
    }

    @Override
    public void showTrainingModule(String moduleId) {
        Fragment fragment = new ModuleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("module_id", moduleId);
        fragment.setArguments(bundle);
        showFragment(fragment, "training_module");
    }

    @Override
    public void showRuleDetail(RuleDetailRequest request) {
        Fragment fragment = new RuleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "rule_detail");
    }

    /**
     * The item may be any QuizItem subclass; putParcelable records its class, so that class's own
     * CREATOR restores it.
     */
    @Override
    public void showQuizItem(QuizItem item) {
        Fragment fragment = new QuizResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        fragment.setArguments(bundle);
        showFragment(fragment, "quiz_report_item");
    }

    @Override
    public void showSection(String sectionId) {
        Fragment fragment = new SectionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("section_id", sectionId);
        fragment.setArguments(bundle);
        showFragment(fragment, "section_detail");
    }

    @Override
    public void showTrainingBundle(BundleRequest request) {
        Fragment fragment = new BundleDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "training_bundle");
    }

    @Override
    public void showRuleContent(RuleContentRequest request) {
        Fragment fragment = new RuleContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        fragment.setArguments(bundle);
        showFragment(fragment, "rule_content");
    }

    /**
     * Pushes nothing; it asks the last fragment in the manager's list to dismiss itself if it
     * implements Dismissable. With no host, an empty list or a last fragment of another type, the
     * call has no effect.
     */
    @Override
    public void showExerciseList() {
        FragmentManager fragmentManager = getFragmentManager();
        Dismissable dismissable = null;
        List<Fragment> fragments;
        Fragment last;
        if (fragmentManager != null && (fragments = fragmentManager.getFragments()) != null) {
            last = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        } else {
            last = null;
        }
        if (last instanceof Dismissable) {
            dismissable = (Dismissable) last;
        }
        if (dismissable != null) {
            dismissable.dismiss();
        }
    }

    @Override
    public void showPremium() {
        showFragment(new PremiumFragment(), "premium");
    }

    @Override
    public void showSettings() {
        showFragment(new SettingsFragment(), "settings");
    }

    /**
     * Pops back to, and including, the most recent entry added under this tag by showFragment.
     */
    @Override
    public void popTo(String stackType) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack(stackType, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops only the top entry; the pop is queued, so the stack changes after this returns.
     */
    @Override
    public void popBack() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Closes the whole host activity, not just the current fragment.
     */
    @Override
    public void finish() {
        AppCompatActivity activity = host;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Replaces whatever sits in containerId and records the swap on the back stack under tag, so
     * back or popBack restores the previous fragment. TRANSIT_NONE turns off the transition
     * animation. commit is asynchronous, and without a host the fragment is simply dropped.
     */
    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(containerId, fragment);
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.addToBackStack(tag);
            transaction.commit();
        }
    }

    // Passes the fragment left on top to the callback whenever the back stack shrinks.
    public static final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

        /**
         * Entry count seen at the previous change; it starts at zero, so the first notification
         * never fires the callback and only records the count.
         */
        public int lastBackStackCount;
        public final FragmentManager fragmentManager;
        /**
         * Receives the fragment left on top after a pop; stored through an unchecked cast from the
         * wider Function1<? super Fragment, Unit> type.
         */
        public final Function1<Fragment, Unit> onPopBackStack;

        @SuppressWarnings("unchecked")
        public BackStackListener(FragmentManager fragmentManager, Function1<? super Fragment, Unit> onPopBackStack) {
            this.fragmentManager = fragmentManager;
            this.onPopBackStack = (Function1<Fragment, Unit>) onPopBackStack;
        }

        @Override
        public void onBackStackChanged() {
            // Only a drop in entry count counts as a pop; e.g. going from 3 to 2 entries fires the
            // callback, while 2 to 3 or an unchanged count does not.
            if (lastBackStackCount > fragmentManager.getBackStackEntryCount()) {
                List<Fragment> fragments = fragmentManager.getFragments();
                // Skipped when no fragment remains after the pop.
                if (!fragments.isEmpty()) {
                    onPopBackStack.invoke(fragments.get(fragments.size() - 1));
                }
            }
            // Updated on every change, push or pop, so the next comparison uses the current depth.
            lastBackStackCount = fragmentManager.getBackStackEntryCount();
        }

    }

}
