/*
 * Clickable span placed on one gap of the rendered sentence; a tap makes that gap the selected one
 * in FillGapsViewModel. It deselects the previously selected gap, publishes a selection event for
 * each of the two words, moves itemIndex and gapIndex, and republishes the options and every word
 * snapshot.
 */
package app.fillgaps;

import android.text.style.ClickableSpan;
import android.view.View;

import app.core.Event;
import app.fillgaps.model.GapState;
import app.fillgaps.model.WordItem;
import app.fillgaps.model.WordItemUpdate;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GapClickableSpan extends ClickableSpan {
    public final FillGapsFragment owner;
    /**
     * Used as the word index into itemHolders in onClick, while answerIndex is used as the gap
     * index within that word.
     */
    public final int gapIndex;
    public final int answerIndex;

    public GapClickableSpan(FillGapsFragment fillGapsFragment, int gapIndex, int answerIndex) {
        this.owner = fillGapsFragment;
        this.gapIndex = gapIndex;
        this.answerIndex = answerIndex;
    }

    @Override
    public void onClick(View widget) {
        FillGapsViewModel2 viewModel = this.owner.getViewModel();
        int clickedItem = this.gapIndex;
        int clickedGap = this.answerIndex;
        FillGapsViewModel fillGapsViewModel = viewModel.fillGaps;
        // Taps act only while isVerified is exactly FALSE; once verified, or before any value is
        // set, they are ignored.
        if (Objects.equals(fillGapsViewModel.isVerified.getValue(), Boolean.FALSE)) {
            List<FillGapsViewModel.ItemHolder> list = fillGapsViewModel.itemHolders;
            FillGapsViewModel.ItemHolder itemHolder = list.get(clickedItem);

            // setState returns false when the tapped gap is already selected, so tapping the
            // current gap does nothing.
            if (itemHolder.setState(clickedGap, GapState.SELECTED)) {
                List<FillGapsViewModel.ItemHolder> list2 = fillGapsViewModel.itemHolders;
                FillGapsViewModel.ItemHolder itemHolder2 = list2.get(fillGapsViewModel.itemIndex);

                itemHolder2.setState(fillGapsViewModel.gapIndex, GapState.UNSELECTED);
                fillGapsViewModel.mutableSelection.setValue(new Event<>(new WordItemUpdate(clickedItem, itemHolder.toItemData())));
                // itemIndex still names the previous word here, so it must be reassigned only
                // after this event. When both gaps are in one word, the two events carry the same
                // snapshot.
                fillGapsViewModel.mutableSelection.setValue(new Event<>(new WordItemUpdate(fillGapsViewModel.itemIndex, itemHolder2.toItemData())));
                fillGapsViewModel.itemIndex = clickedItem;
                fillGapsViewModel.gapIndex = clickedGap;
                List<FillGapsViewModel.ItemHolder> list3 = fillGapsViewModel.itemHolders;
                fillGapsViewModel.mutableGapAnswers.setValue(list3.get(clickedItem).getOptions(fillGapsViewModel.gapIndex));
                Iterable<FillGapsViewModel.ItemHolder> iterable = fillGapsViewModel.itemHolders;
                ArrayList<WordItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (FillGapsViewModel.ItemHolder itemHolder3 : iterable) {
                    arrayList.add(itemHolder3.toItemData());
                }
                fillGapsViewModel.mutableItems.setValue(arrayList);
            }
        }
    }
}
