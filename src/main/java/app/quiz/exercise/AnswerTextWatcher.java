/*
 * Keeps the quiz view model's typed answer and verify state in step with the answer field. After
 * each edit it trims the text, stores it as the view model's edit text value, and enables
 * verification only when something other than whitespace remains.
 */
package app.quiz.exercise;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.quiz.model.VerifyState;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AnswerTextWatcher implements TextWatcher {
    public final QuizFragment fragment;

    public AnswerTextWatcher(QuizFragment quizFragment) {
        this.fragment = quizFragment;
    }

    @Override  // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null editable leaves both the stored text and the verify state unchanged.
        if (editable != null) {
            QuizViewModel viewModel = this.fragment.getViewModel();
            String value = editable.toString();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(value, "value");
            String trimmedValue = StringsKt.trim(value).toString();
            viewModel.editTextValue = trimmedValue;
            MutableLiveData<VerifyState> verifyState = viewModel.verifyState;
            if (trimmedValue != null) {
                // Whitespace-only input counts as empty: "  " trims to "" and sets
                // VERIFY_DISABLED, while " AB " becomes "AB" and sets VERIFY_ENABLED.
                verifyState.setValue(trimmedValue.length() == 0 ? VerifyState.VERIFY_DISABLED : VerifyState.VERIFY_ENABLED);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editTextValue");
                throw null;
            }
        }
    }

    @Override  // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override  // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
