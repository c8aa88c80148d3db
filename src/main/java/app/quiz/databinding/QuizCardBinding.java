/*
 * Abstract data binding for a card layout that exposes only its indicator view;
 * QuizCardBindingImpl supplies the views.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuizCardBinding extends ViewDataBinding {
    public final View indicatorView;

    public QuizCardBinding(Object bindingComponent, View view, int localFieldCount, View indicatorView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.indicatorView = indicatorView;
    }
}
