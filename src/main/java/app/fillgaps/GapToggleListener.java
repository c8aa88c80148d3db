/*
 * Reacts to the answer buttons of the current gap: the checked button's position in the toggle
 * group becomes the gap's selectedIndex. After a real change it scans for a gap that is still
 * empty. If one exists, the selection moves there and its options are published. Otherwise the
 * current gap's published options are restyled in place and isFilled becomes true. Every path that
 * changes a selection republishes all word snapshots through items.
 */
package app.fillgaps;

import android.util.Log;

import com.google.android.material.button.MaterialButtonToggleGroup;

import app.core.Event;
import app.fillgaps.model.AnswerItem;
import app.fillgaps.model.GapState;
import app.fillgaps.model.WordItem;
import app.fillgaps.model.WordItemUpdate;

import java.util.ArrayList;
import java.util.List;

public final class GapToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final FillGapsFragment fragment;

    public GapToggleListener(FillGapsFragment fillGapsFragment) {
        this.fragment = fillGapsFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        FillGapsFragment fillGapsFragment = this.fragment;
        Log.d("FillGapsFragment", "id - " + checkedId + " isChecked - " + isChecked);
        // Handles checks, and also an uncheck that leaves no button checked; other unchecks are
        // ignored.
        if (isChecked || group.getCheckedButtonId() == -1) {
            // The answer index is the position, among the group's children, of the button whose id
            // equals checkedId; if no child matches, nothing happens.
            int childCount = group.getChildCount();
            if (childCount > 0) {
                int answerIndex = 0;
                while (true) {
                    int nextChild = answerIndex + 1;
                    if (checkedId == group.getChildAt(answerIndex).getId()) {
                        FillGapsViewModel fillGapsViewModel = fillGapsFragment.getViewModel().fillGaps;
                        FillGapsViewModel.ItemHolder itemHolder = fillGapsViewModel.itemHolders.get(fillGapsViewModel.itemIndex);
                        // Read before the selection below overwrites it, so the old option can be
                        // restyled later.
                        Integer previousIndex = itemHolder.gapHolders.get(fillGapsViewModel.gapIndex).selectedIndex;
                        FillGapsViewModel.ItemHolder itemHolder2 = fillGapsViewModel.itemHolders.get(fillGapsViewModel.itemIndex);
                        int currentGap = fillGapsViewModel.gapIndex;
                        Integer selectedIndex = itemHolder2.gapHolders.get(currentGap).selectedIndex;
                        boolean changed;
                        // Choosing the index the gap already holds leaves changed false, and
                        // nothing is published.
                        if (selectedIndex == null || selectedIndex.intValue() != answerIndex) {
                            itemHolder2.gapHolders.get(currentGap).selectedIndex = answerIndex;
                            changed = true;
                        } else {
                            changed = false;
                        }
                        if (changed) {
                            // Look for the next empty gap, wrapping around to the current item
                            int itemIdx = fillGapsViewModel.itemIndex;
                            // Starts at gap 0 of the current word, so earlier gaps in that word
                            // are found too; the gap just filled is no longer empty and is
                            // skipped.
                            int gapIdx = 0;
                            FillGapsViewModel.NextItemInfo nextItemInfo = null;
                            // Scans the current item from its first gap, then item
                            // by item with wrap-around. It stops at the first gap with no
                            // selection, or on returning to the current item. With four items and
                            // current item 2, the order is 2, 3, 0, 1.
                            while (true) {
                                FillGapsViewModel.ItemHolder candidate = fillGapsViewModel.itemHolders.get(itemIdx);
                                if (candidate.hasGaps) {
                                    int gapCount = candidate.gapCount;
                                    Integer emptyGap = null;
                                    while (gapIdx < gapCount) {
                                        if (candidate.gapHolders.get(gapIdx).selectedIndex == null) {
                                            emptyGap = gapIdx;
                                            break;
                                        }
                                        gapIdx++;
                                    }
                                    if (emptyGap != null) {
                                        nextItemInfo = new FillGapsViewModel.NextItemInfo(itemIdx, emptyGap.intValue());
                                        break;
                                    }
                                    // gapIdx is reset so the next word is scanned from its first
                                    // gap.
                                    itemIdx = itemIdx == fillGapsViewModel.itemCount - 1 ? 0 : itemIdx + 1;
                                    gapIdx = 0;
                                } else {
                                    itemIdx = itemIdx == fillGapsViewModel.itemCount - 1 ? 0 : itemIdx + 1;
                                }
                                // Checked after each advance, so every word, the current one
                                // included, is examined once; with a single word the loop stops
                                // after one pass.
                                if (itemIdx == fillGapsViewModel.itemIndex) {
                                    break;
                                }
                            }
                            // An empty gap exists, so the current gap is deselected and reported
                            // under its old index before itemIndex and gapIndex move; then the new
                            // gap is selected and reported. isFilled is not changed on this path.
                            if (nextItemInfo != null) {
                                fillGapsViewModel.itemHolders.get(fillGapsViewModel.itemIndex).setState(fillGapsViewModel.gapIndex, GapState.UNSELECTED);
                                int oldItemIndex = fillGapsViewModel.itemIndex;
                                WordItem oldItem = fillGapsViewModel.itemHolders.get(oldItemIndex).toItemData();
                                fillGapsViewModel.mutableSelection.setValue(new Event<>(new WordItemUpdate(oldItemIndex, oldItem)));
                                fillGapsViewModel.itemIndex = nextItemInfo.itemIndex;
                                fillGapsViewModel.gapIndex = nextItemInfo.gapIndex;
                                fillGapsViewModel.itemHolders.get(fillGapsViewModel.itemIndex).setState(fillGapsViewModel.gapIndex, GapState.SELECTED);
                                int newItemIndex = fillGapsViewModel.itemIndex;
                                WordItem newItem = fillGapsViewModel.itemHolders.get(newItemIndex).toItemData();
                                fillGapsViewModel.mutableSelection.setValue(new Event<>(new WordItemUpdate(newItemIndex, newItem)));
                                // The target gap has no choice yet, so all of its published
                                // options are UNSELECTED.
                                fillGapsViewModel.mutableGapAnswers.setValue(fillGapsViewModel.itemHolders.get(fillGapsViewModel.itemIndex).getOptions(fillGapsViewModel.gapIndex));
                                List<FillGapsViewModel.ItemHolder> holders = fillGapsViewModel.itemHolders;
                                ArrayList<WordItem> items = new ArrayList<>(holders.size());
                                for (FillGapsViewModel.ItemHolder holder : holders) {
                                    items.add(holder.toItemData());
                                }
                                fillGapsViewModel.mutableItems.setValue(items);
                                return;
                            }
                            // No empty gap is left anywhere, so the selection stays put. The
                            // already published option list is restyled directly, turning the old
                            // choice off and the new choice on, instead of a new list being built.
                            if (previousIndex != null) {
                                int previous = previousIndex.intValue();
                                List<AnswerItem> answers = fillGapsViewModel.gapAnswers.getValue();
                                // A missing list skips the restyle; otherwise previous must be a
                                // valid index into it.
                                AnswerItem answerItem = answers == null ? null : answers.get(previous);
                                if (answerItem != null) {
                                    answerItem.setState(AnswerItem.AnswerState.UNSELECTED);
                                }
                            }
                            List<AnswerItem> answers = fillGapsViewModel.gapAnswers.getValue();
                            AnswerItem answerItem = answers == null ? null : answers.get(answerIndex);
                            if (answerItem != null) {
                                answerItem.setState(AnswerItem.AnswerState.SELECTED);
                            }
                            int currentItemIndex = fillGapsViewModel.itemIndex;
                            WordItem currentItem = fillGapsViewModel.itemHolders.get(currentItemIndex).toItemData();
                            fillGapsViewModel.mutableSelection.setValue(new Event<>(new WordItemUpdate(currentItemIndex, currentItem)));
                            List<FillGapsViewModel.ItemHolder> holders = fillGapsViewModel.itemHolders;
                            ArrayList<WordItem> items = new ArrayList<>(holders.size());
                            for (FillGapsViewModel.ItemHolder holder : holders) {
                                items.add(holder.toItemData());
                            }
                            fillGapsViewModel.mutableItems.setValue(items);
                            // Reached only when every gap holds an answer; FilledObserver turns
                            // this into VERIFY_ENABLED.
                            fillGapsViewModel.mutableIsFilled.setValue(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    if (nextChild >= childCount) {
                        return;
                    }
                    answerIndex = nextChild;
                }
            }
        }
    }
}
