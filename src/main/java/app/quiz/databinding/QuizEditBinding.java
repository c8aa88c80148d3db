/*
 * Abstract data binding for the edit layout. It holds the scroll view, the content text, the input
 * field, the instruction text and the right-answer text, so callers reach them without looking up
 * ids; QuizEditBindingImpl fills these fields from the inflated view.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class QuizEditBinding extends ViewDataBinding {
    public final NestedScrollView contentScrollView;
    public final TextView contentTextView;
    public final EditText editText;
    public final TextView instructionTextView;
    public final TextView rightAnswerTextView;

    public QuizEditBinding(Object bindingComponent, View view, int localFieldCount, NestedScrollView contentScrollView, TextView contentTextView, EditText editText, TextView instructionTextView, TextView rightAnswerTextView) {
        super(bindingComponent, view, localFieldCount);
        this.contentScrollView = contentScrollView;
        this.contentTextView = contentTextView;
        this.editText = editText;
        this.instructionTextView = instructionTextView;
        this.rightAnswerTextView = rightAnswerTextView;
    }
}
