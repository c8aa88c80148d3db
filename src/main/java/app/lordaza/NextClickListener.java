/*
 * Handles the continue button. It moves the view model to the next card or, past the last card,
 * starts the finishing coroutine in the view model's scope.
 */
package app.lordaza;

import android.view.View;

import app.quiz.media.Card;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NextClickListener implements View.OnClickListener {

    public final LordaZaFragment fragment;

    public NextClickListener(LordaZaFragment lordaZaFragment) {
        this.fragment = lordaZaFragment;
    }

    @Override
    public final void onClick(View view) {
        LordaZaFragment lordaZaFragment = this.fragment;
        int i = LordaZaFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(lordaZaFragment, "this$0");
        LordaZaViewModel viewModel = lordaZaFragment.getViewModel();
        // The index is incremented and stored before the bounds check, so after the last card it
        // stays one past the end. With three cards, index 2 becomes 3, the test 3 < 3 fails, and
        // continueCoroutine runs instead of nextCard.
        int i2 = viewModel.cardIndex + 1;
        viewModel.cardIndex = i2;
        List<Card> cards = viewModel.cards;
        // The cards must already be loaded; otherwise this throws
        // UninitializedPropertyAccessException.
        if (cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cards");
            throw null;
        }
        if (i2 < cards.size()) {
            viewModel.nextCard();
        } else {
            // Launched in viewModelScope, so the coroutine is cancelled when the view model is
            // cleared.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ContinueCoroutineKt.continueCoroutine(viewModel, continuation));
        }
    }
}
