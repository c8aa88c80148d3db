/*
 * Keeps the rule-detail exercise list in step with the view model. On each new list it shows or
 * hides the section title and replaces the adapter's contents.
 */
package app.ruledetail;

import app.ui.binding.RulesScreenBinding;
import app.ruledetail.exercise.ExerciseAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsObserver implements Observer {

    public final RuleDetailFragment fragment;
    public final ExerciseAdapter adapter;

    public ItemsObserver(RuleDetailFragment fragment, ExerciseAdapter exerciseAdapter) {
        this.fragment = fragment;
        this.adapter = exerciseAdapter;
    }

    @Override
    public final void onChanged(Object o) {
        RuleDetailFragment fragment = this.fragment;
        ExerciseAdapter exerciseAdapter = this.adapter;
        // The value must be a non-null List; a null would throw NullPointerException at isEmpty.
        List items = (List) o;
        int i = RuleDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(exerciseAdapter, "$adapter");
        // An empty list hides the title (8 is View.GONE), so no heading sits above an empty list.
        // Any item makes it visible (0).
        if (items.isEmpty()) {
            RulesScreenBinding rulesScreenBinding = fragment.binding;
            if (rulesScreenBinding != null) {
                rulesScreenBinding.titleText.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            RulesScreenBinding rulesScreenBinding2 = fragment.binding;
            if (rulesScreenBinding2 != null) {
                rulesScreenBinding2.titleText.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The adapter's list is replaced wholesale rather than merged, since the observer gets
        // only the full new list. notifyDataSetChanged then rebinds every row.
        exerciseAdapter.exercises.clear();
        exerciseAdapter.exercises.addAll(items);
        exerciseAdapter.notifyDataSetChanged();
    }
}
