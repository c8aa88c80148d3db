/*
 * Maps view model state onto the exercise screen's views. Each instance is tied to one fragment
 * and one case number, and onChanged casts the incoming value to the type that case expects before
 * writing to the binding. Cases 0 to 2 set the text and visibility of the prompt, correct-option
 * and explanation views. Cases 3 and 4 hand button styling to LordaZaFragment.applyStateStyle, and
 * case 5 toggles the action button.
 */
package app.lordaza;

import android.text.Spanned;

import app.lordaza.databinding.LordaZaFragmentBinding;
import app.quiz.answer.OptionState;
import app.quiz.answer.OptionStyle;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One observer class serves six LiveData streams. The index picks the case and must match the
 * numbers the fragment registers. The owner must be a LordaZaFragment with its binding set.
 */
public final class StateObserver<T> implements Observer<T> {

    /**
     * Fixed per instance. An index outside 0 to 5 makes onChanged throw NullPointerException
     * through the default case.
     */
    public final int index;
    /**
     * Typed as Object and cast to LordaZaFragment in every case, so any other owner causes a
     * ClassCastException.
     */
    public final Object fragment;

    public StateObserver(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    @Override
    public final void onChanged(T t) {
        String string;
        switch (index) {
            case 0:
                // A Spanned keeps the prompt's styling when it is set on the text view.
                Spanned spanned = (Spanned) t;
                LordaZaFragmentBinding fragmentBinding = ((LordaZaFragment) fragment).binding;
                if (fragmentBinding != null) {
                    fragmentBinding.showingTextView.setText(spanned);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                OptionState optionState = (OptionState) t;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. A skipped option hides the
                // message entirely.
                if (optionState instanceof OptionState.Skipped) {
                    LordaZaFragmentBinding fragmentBinding2 = ((LordaZaFragment) fragment).binding;
                    if (fragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding2.correctOptionTextView.setVisibility(8);
                    return;
                }
                // An unanswered state shows a fixed message from resources instead of an option
                // value.
                if (optionState instanceof OptionState.Unanswered) {
                    LordaZaFragmentBinding fragmentBinding3 = ((LordaZaFragment) fragment).binding;
                    if (fragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding3.correctOptionTextView.setText(R.string.correct_or_not_correct_option_message);
                    LordaZaFragmentBinding fragmentBinding4 = ((LordaZaFragment) fragment).binding;
                    if (fragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding4.correctOptionTextView.setVisibility(0);
                    return;
                }
                if (optionState instanceof OptionState.CorrectOption) {
                    // The option value is inserted into a string resource. The result is parsed as
                    // HTML in compact mode, so any tags in it become styled spans.
                    string = ((LordaZaFragment) fragment).getString(R.string.correct_or_not_correct_option, ((OptionState.CorrectOption) optionState).value);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.correct_or_not_correct_option, state.value)");
                    LordaZaFragmentBinding fragmentBinding5 = ((LordaZaFragment) fragment).binding;
                    if (fragmentBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding5.correctOptionTextView.setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT));
                    LordaZaFragmentBinding fragmentBinding6 = ((LordaZaFragment) fragment).binding;
                    if (fragmentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding6.correctOptionTextView.setVisibility(0);
                    return;
                }
                // Any other OptionState subtype leaves the view unchanged.
                return;
            case 2:
                CharSequence text = (CharSequence) t;
                LordaZaFragment owner = (LordaZaFragment) fragment;
                // Null, empty or whitespace-only text hides the explanation. For example, three
                // spaces count as blank and set GONE, while "a" is shown.
                if (text == null || StringsKt.isBlank(text)) {
                    LordaZaFragmentBinding fragmentBinding8 = owner.binding;
                    if (fragmentBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding8.explanationTextView.setVisibility(8);
                    return;
                } else {
                    LordaZaFragmentBinding fragmentBinding9 = owner.binding;
                    if (fragmentBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentBinding9.explanationTextView.setText(text);
                    LordaZaFragmentBinding fragmentBinding10 = owner.binding;
                    if (fragmentBinding10 != null) {
                        fragmentBinding10.explanationTextView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 3:
                OptionStyle optionStyle = (OptionStyle) t;
                LordaZaFragment lordaZaFragment = (LordaZaFragment) fragment;
                LordaZaFragmentBinding fragmentBinding11 = lordaZaFragment.binding;
                if (fragmentBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 3 styles the secondary button and case 4 the primary one; applyStateStyle
                // decides colours and clickability from the style's ordinal.
                MaterialButton materialButton = fragmentBinding11.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.wrongButton");
                LordaZaFragment.applyStateStyle(lordaZaFragment, materialButton, optionStyle);
                return;
            case 4:
                OptionStyle optionStyle2 = (OptionStyle) t;
                LordaZaFragment lordaZaFragment2 = (LordaZaFragment) fragment;
                LordaZaFragmentBinding fragmentBinding12 = lordaZaFragment2.binding;
                if (fragmentBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton2 = fragmentBinding12.primaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.rightButton");
                LordaZaFragment.applyStateStyle(lordaZaFragment2, materialButton2, optionStyle2);
                return;
            case 5:
                // Unboxing means a null value would throw NullPointerException here.
                boolean enabled = (Boolean) t;
                LordaZaFragmentBinding fragmentBinding13 = ((LordaZaFragment) fragment).binding;
                if (fragmentBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentBinding13.actionButton.setEnabled(enabled);
                return;
            default:
                // An unregistered index throws NullPointerException rather than being ignored.
                throw null;
        }
    }
}
