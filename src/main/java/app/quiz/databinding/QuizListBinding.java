/*
 * Abstract data binding for the list layout, holding its instruction text, a scroll view with its
 * content text, and a RecyclerView, all filled by QuizListBindingImpl.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuizListBinding extends ViewDataBinding {
    public final NestedScrollView contentScrollView;
    public final TextView contentTextView;
    public final TextView instructionTextView;
    public final RecyclerView recyclerView;

    public QuizListBinding(Object bindingComponent, View view, int localFieldCount, NestedScrollView contentScrollView, TextView contentTextView, TextView instructionTextView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.contentScrollView = contentScrollView;
        this.contentTextView = contentTextView;
        this.instructionTextView = instructionTextView;
        this.recyclerView = recyclerView;
    }
}
