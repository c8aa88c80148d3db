/*
 * Abstract data binding shared by the quiz screen layouts. It gives callers the action button, the
 * check and edit child bindings, a divider, the header, empty-response and parse-error bindings,
 * and the loading progress bar. QuizFragmentBindingImpl and QuizFragmentTabletBindingImpl both
 * extend it, so code that holds a QuizFragmentBinding works with either layout.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.shared.binding.ExerciseBinding;
import app.quiz.exercise.QuizViewModel;

public abstract class QuizFragmentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final QuizListBinding checkLayout;
    public final View divider;
    public final MessageBinding documentParseErrorBinding;
    public final QuizEditBinding editLayout;
    public final RepeatBinding emptyResponseBinding;
    public final ExerciseBinding headerBinding;
    public final ProgressBar loadingProgressBar;

    /**
     * Each concrete binding implements this, and their setVariable sends variable id 3 here.
     */
    public abstract void setViewModel(QuizViewModel viewModel);

    public QuizFragmentBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton materialButton, QuizListBinding quizListBinding, View dividerView, MessageBinding messageBinding, QuizEditBinding quizEditBinding, RepeatBinding repeatBinding, ExerciseBinding exerciseBinding, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton = materialButton;
        this.checkLayout = quizListBinding;
        this.divider = dividerView;
        this.documentParseErrorBinding = messageBinding;
        this.editLayout = quizEditBinding;
        this.emptyResponseBinding = repeatBinding;
        this.headerBinding = exerciseBinding;
        this.loadingProgressBar = progressBar;
    }
}
