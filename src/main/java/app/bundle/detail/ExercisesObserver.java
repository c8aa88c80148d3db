/*
 * Splits each exercise list it receives by type into three grids on the fragment: CORRECT_OR_NOT
 * items go to topList, FILL_GAPS to bundlesList and QUIZ to emptyList. Each grid gets a spacing
 * decoration, a GridLayoutManager using the fragment's span count, and an ExerciseAdapter whose
 * click function forwards to the fragment. Each pass keeps the list's order, and exercises of any
 * other type appear in no grid. The fragment's binding must be set whenever a list arrives.
 */
package app.bundle.detail;

import androidx.recyclerview.widget.GridLayoutManager;

import app.core.ExerciseType;
import app.core.decoration.GridSpacingDecoration;
import app.bundle.detail.adapter.ExerciseAdapter;
import app.training.databinding.TrainingCentreBinding;
import app.training.exercise.ExerciseBundleDetail;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExercisesObserver implements Observer {
    public final BundleDetailFragment fragment;
    /**
     * Passed to every GridSpacingDecoration this observer creates.
     */
    public final int spacing;

    public ExercisesObserver(BundleDetailFragment bundleDetailFragment, int spacing) {
        this.fragment = bundleDetailFragment;
        this.spacing = spacing;
    }

    @Override
    public final void onChanged(Object obj) {
        BundleDetailFragment bundleDetailFragment = this.fragment;
        int spacing = this.spacing;
        List<ExerciseBundleDetail.Exercise> list = (List) obj;
        int noViewId = BundleDetailFragment.NO_VIEW_ID;
        // A null list fails here, before any grid is touched.
        Intrinsics.checkNotNullExpressionValue(list, "exercises");
        // Filtering copies matches into a new list, so each adapter holds its own list apart from
        // the one delivered.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            if (((ExerciseBundleDetail.Exercise) obj2).type == ExerciseType.CORRECT_OR_NOT) {
                arrayList.add(obj2);
            }
        }
        // Each step reads fragment.binding again and checks it, so a cleared binding throws before
        // that grid changes.
        TrainingCentreBinding trainingCentreBinding = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding);
        // The layout manager and adapter are rebuilt, the decoration added once, whenever a list is
        // delivered. The spacing fixed at construction is used for all three grids.
        if (trainingCentreBinding.topList.getItemDecorationCount() == 0)
        trainingCentreBinding.topList.addItemDecoration(new GridSpacingDecoration(spacing));
        TrainingCentreBinding trainingCentreBinding2 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding2);
        // A new layout manager on every delivery picks up the current getSpanCount(), so a change
        // in span count takes effect on the next list.
        trainingCentreBinding2.topList.setLayoutManager(new GridLayoutManager(bundleDetailFragment.getContext(), bundleDetailFragment.getSpanCount()));
        // A new handler and adapter are made on every delivery, and the new adapter replaces the
        // grid's previous contents.
        CorrectExerciseClickHandler correctExerciseClickHandler = new CorrectExerciseClickHandler(bundleDetailFragment);
        TrainingCentreBinding trainingCentreBinding3 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding3);
        trainingCentreBinding3.topList.setAdapter(new ExerciseAdapter(arrayList, correctExerciseClickHandler));
        // Example: for [QUIZ, CORRECT_OR_NOT, QUIZ], topList got one item, bundlesList gets an
        // adapter with none, and emptyList gets both QUIZ items in their original order.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : list) {
            if (((ExerciseBundleDetail.Exercise) obj3).type == ExerciseType.FILL_GAPS) {
                arrayList2.add(obj3);
            }
        }
        TrainingCentreBinding trainingCentreBinding4 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding4);
        // The guard only checks the count. If any decoration is already present, whatever its
        // source, this spacing decoration is not added.
        if (trainingCentreBinding4.bundlesList.getItemDecorationCount() == 0)
        trainingCentreBinding4.bundlesList.addItemDecoration(new GridSpacingDecoration(spacing));
        TrainingCentreBinding trainingCentreBinding5 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding5);
        trainingCentreBinding5.bundlesList.setLayoutManager(new GridLayoutManager(bundleDetailFragment.getContext(), bundleDetailFragment.getSpanCount()));
        FillGapsExerciseClickHandler fillGapsExerciseClickHandler = new FillGapsExerciseClickHandler(bundleDetailFragment);
        TrainingCentreBinding trainingCentreBinding6 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding6);
        // An empty filtered list still gets an adapter, so the grid shows no items rather than
        // keeping stale ones.
        trainingCentreBinding6.bundlesList.setAdapter(new ExerciseAdapter(arrayList2, fillGapsExerciseClickHandler));
        ArrayList arrayList3 = new ArrayList();
        for (Object obj4 : list) {
            if (((ExerciseBundleDetail.Exercise) obj4).type == ExerciseType.QUIZ) {
                arrayList3.add(obj4);
            }
        }
        TrainingCentreBinding trainingCentreBinding7 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding7);
        if (trainingCentreBinding7.emptyList.getItemDecorationCount() == 0)
        trainingCentreBinding7.emptyList.addItemDecoration(new GridSpacingDecoration(spacing));
        TrainingCentreBinding trainingCentreBinding8 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding8);
        // As with the other grids, the quiz grid's span count is read again on every delivery.
        trainingCentreBinding8.emptyList.setLayoutManager(new GridLayoutManager(bundleDetailFragment.getContext(), bundleDetailFragment.getSpanCount()));
        QuizExerciseClickHandler quizExerciseClickHandler = new QuizExerciseClickHandler(bundleDetailFragment);
        TrainingCentreBinding trainingCentreBinding9 = bundleDetailFragment.binding;
        Intrinsics.checkNotNull(trainingCentreBinding9);
        trainingCentreBinding9.emptyList.setAdapter(new ExerciseAdapter(arrayList3, quizExerciseClickHandler));
    }
}
