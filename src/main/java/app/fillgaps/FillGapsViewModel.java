/*
 * Turns a Sentence into per-word holders for a fill-the-gaps exercise and publishes their state
 * through LiveData. loadSentence splits the text on spaces, makes one ItemHolder per word and one
 * GapHolder per '*', and selects the first gap. GapClickableSpan and GapToggleListener then change
 * the shared fields itemIndex, gapIndex and itemHolders, and republish items, selection and
 * gapAnswers. Each republish rebuilds WordItem snapshots from the holders with toItemData.
 * loadSentence must run first, because itemHolders stays null until it does.
 */
package app.fillgaps;

import androidx.lifecycle.LiveData;

import app.content.gaps.Sentence;
import app.core.Event;
import app.fillgaps.model.AnswerItem;
import app.fillgaps.model.GapItem;
import app.fillgaps.model.GapState;
import app.fillgaps.model.WordItem;
import app.fillgaps.model.WordItemUpdate;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FillGapsViewModel {
    public Sentence sentence;
    /**
     * Position in itemHolders of the word that holds the selected gap; together with gapIndex it
     * names that gap.
     */
    public int itemIndex;
    /**
     * Index of the selected gap within that word's gapHolders, not a character position in the
     * text.
     */
    public int gapIndex;
    /**
     * Number of words; the wrap-around scan in GapToggleListener uses it to step from the last
     * word back to 0.
     */
    public int itemCount;
    public List<ItemHolder> itemHolders;
    /**
     * Gets a fresh Object at the start of every loadSentence, so observers see a new value each
     * time a sentence loads.
     */
    public final MutableLiveData<Object> mutableUpdate = new MutableLiveData<>();
    public final LiveData<Object> update = mutableUpdate;
    public final MutableLiveData<Boolean> mutableIsFilled = new MutableLiveData<>();
    public final LiveData<Boolean> isFilled = mutableIsFilled;
    public final MutableLiveData<Boolean> mutableIsVerified = new MutableLiveData<>();
    public final LiveData<Boolean> isVerified = mutableIsVerified;
    /**
     * Per-word change notices; the listeners set this twice in a row to report the word losing the
     * selection and the word gaining it.
     */
    public final MutableLiveData<Event<WordItemUpdate>> mutableSelection = new MutableLiveData<>();
    public final LiveData<Event<WordItemUpdate>> selection = mutableSelection;
    public final MutableLiveData<List<WordItem>> mutableItems = new MutableLiveData<>();
    public final LiveData<List<WordItem>> items = mutableItems;
    public final MutableLiveData<String> mutableHint = new MutableLiveData<>();
    public final LiveData<String> hint = mutableHint;
    /**
     * Answer options of the selected gap, in that gap's shuffled answer order.
     */
    public final MutableLiveData<List<AnswerItem>> mutableGapAnswers = new MutableLiveData<>();
    public final LiveData<List<AnswerItem>> gapAnswers = mutableGapAnswers;

    /**
     * Rebuilds all state for a new sentence. Each '*' in the text takes the next entry of
     * sentence.gaps in order, so the text must not hold more '*' than there are gaps, or gaps.get
     * throws. Example: "I * to *ork" with two gaps gives the words I, *, to and *ork; gap 0 goes
     * to word 1 at char 0, and gap 1 goes to word 3 at char 0.
     */
    public final void loadSentence(Sentence sentence) {
        mutableUpdate.setValue(new Object());
        this.sentence = sentence;
        // Splits on single spaces only, case-sensitive and with no limit. Two spaces in a row give
        // an empty word, which becomes a holder without gaps.
        List words = StringsKt.split(sentence.text, new char[]{' '}, false, 0);
        List<Sentence.Gap> gaps = sentence.gaps;
        int length = words.size();
        itemCount = length;
        ArrayList<ItemHolder> holders = new ArrayList<>(length);
        int gapCounter = 0;
        for (int wordIndex = 0; wordIndex < length; wordIndex++) {
            String word = (String) words.get(wordIndex);
            ArrayList pairs = new ArrayList<>();
            // every '*' in a word marks a gap
            for (int charIndex = 0; charIndex < word.length(); charIndex++) {
                if (word.charAt(charIndex) == '*') {
                    Sentence.Gap gap = gaps.get(gapCounter);
                    // Options are shuffled on every load, and selectedIndex later indexes this
                    // shuffled list.
                    ItemHolder.GapHolder gapHolder = new ItemHolder.GapHolder(CollectionsKt.shuffled(gap.answers));
                    Integer textIndex = charIndex;
                    pairs.add(new Pair(textIndex, gapHolder));
                    gapCounter++;
                }
            }
            holders.add(new ItemHolder(word, pairs));
        }
        itemHolders = holders;
        gapIndex = 0;
        int count = itemCount;
        // Selects gap 0 of the first word that has any gap and makes it the current gap.
        for (int index = 0; index < count; index++) {
            if (itemHolders.get(index).hasGaps) {
                itemHolders.get(index).setState(0, GapState.SELECTED);
                itemIndex = index;
                break;
            }
        }
        // Nothing is filled or verified yet, which lets GapClickableSpan accept taps again.
        Boolean falseValue = Boolean.FALSE;
        mutableIsFilled.setValue(falseValue);
        mutableIsVerified.setValue(falseValue);
        List<ItemHolder> allHolders = itemHolders;
        ArrayList<WordItem> wordItems = new ArrayList<>(allHolders.size());
        for (ItemHolder holder : allHolders) {
            wordItems.add(holder.toItemData());
        }
        mutableItems.setValue(wordItems);
        // Options are read for gap 0 of the current word, so the text needs at least one '*'.
        mutableGapAnswers.setValue(itemHolders.get(itemIndex).getOptions(gapIndex));
        mutableHint.setValue(sentence.source);
    }

    /**
     * Word index and gap index found by GapToggleListener's scan for the next empty gap, with
     * value equality over both fields.
     */
    public static final class NextItemInfo {
        public final int itemIndex;
        public final int gapIndex;

        public NextItemInfo(int itemIndex, int gapIndex) {
            this.itemIndex = itemIndex;
            this.gapIndex = gapIndex;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FillGapsViewModel.NextItemInfo)) {
                return false;
            }
            FillGapsViewModel.NextItemInfo nextItemInfo = (FillGapsViewModel.NextItemInfo) obj;
            if (this.itemIndex != nextItemInfo.itemIndex) {
                return false;
            }
            return this.gapIndex == nextItemInfo.gapIndex;
        }

        @Override
        public int hashCode() {
            // Example: itemIndex 2 and gapIndex 1 give 2 * 31 + 1 = 63.
            return (this.itemIndex * 31) + this.gapIndex;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("NextItemInfo(itemIndex=");
            sb.append(this.itemIndex);
            sb.append(", gapIndex=");
            sb.append(this.gapIndex);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * State of one word: its text, the character positions of its '*' marks and one GapHolder per
     * mark, kept in parallel lists by index.
     */
    public static final class ItemHolder {
        /**
         * Holds the word text as split from the sentence, with its '*' marks included.
         */
        public final String gap;
        public final List<Integer> gapIndexes;
        public final List<GapHolder> gapHolders;
        public final boolean hasGaps;
        public final int gapCount;

        /**
         * Unzips the pairs into gapIndexes and gapHolders in the same order, so position i in both
         * lists describes the same gap; hasGaps and gapCount are computed once here.
         */
        public ItemHolder(String value, List<Pair<Integer, GapHolder>> textIndexToGapPairs) {
            this.gap = value;
            ArrayList<Integer> indexes = new ArrayList<>(textIndexToGapPairs.size());
            Iterator<Pair<Integer, GapHolder>> it = textIndexToGapPairs.iterator();
            while (it.hasNext()) {
                indexes.add(it.next().getFirst());
            }
            this.gapIndexes = indexes;
            ArrayList<GapHolder> holders = new ArrayList<>(textIndexToGapPairs.size());
            Iterator<Pair<Integer, GapHolder>> it2 = textIndexToGapPairs.iterator();
            while (it2.hasNext()) {
                holders.add(it2.next().getSecond());
            }
            this.gapHolders = holders;
            this.hasGaps = !holders.isEmpty();
            this.gapCount = holders.size();
        }

        /**
         * Returns true only when the state actually changed. GapClickableSpan relies on this to
         * ignore taps on the gap that is already selected.
         */
        public final boolean setState(int gapIndex, GapState state) {
            if (gapHolders.get(gapIndex).state != state) {
                GapHolder gapHolder = gapHolders.get(gapIndex);
                gapHolder.state = state;
                return true;
            }
            return false;
        }

        /**
         * Builds fresh AnswerItems, all UNSELECTED, in the gap's shuffled answer order, then marks
         * the chosen one SELECTED. Because the items are new on each call, GapToggleListener can
         * restyle the published list without touching the holders.
         */
        public final List<AnswerItem> getOptions(int gapIndex) {
            GapHolder gapHolder = gapHolders.get(gapIndex);
            List<Sentence.Answer> answers = gapHolder.answers;
            ArrayList<AnswerItem> options = new ArrayList<>(answers.size());
            for (Sentence.Answer answer : answers) {
                options.add(new AnswerItem(answer.value, AnswerItem.AnswerState.UNSELECTED));
            }
            Integer selectedIndex = gapHolder.selectedIndex;
            if (selectedIndex != null) {
                options.get(selectedIndex).setState(AnswerItem.AnswerState.SELECTED);
            }
            return options;
        }

        /**
         * Builds the display snapshot of the word. Each GapItem gets its position in the text as
         * shown after earlier gaps are replaced by their chosen answers, its state, the shown text
         * and the correct answer.
         */
        public final WordItem toItemData() {
            String str = this.gap;
            Iterable<GapHolder> iterable = this.gapHolders;
            ArrayList<GapItem> gapItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int offset = 0;
            int index = 0;
            for (Object next : iterable) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    GapHolder gapHolder = (GapHolder) next;
                    // shift the position by the length of texts already put into earlier gaps
                    int position = this.gapIndexes.get(index).intValue() + offset;
                    GapState state = gapHolder.state;
                    String selectedText = gapHolder.getSelectedText();
                    if (selectedText == null) {
                        selectedText = "*";
                    }
                    // An empty gap shows '*' and shifts nothing. Example: for the word "a*b*" with
                    // gap 0 filled by "xyz", gap 0 sits at 1 and offset becomes 2, so gap 1 sits
                    // at 3 + 2 = 5.
                    offset += selectedText.length() - 1;
                    // getAnswer throws when a gap has no right answer, so building any snapshot
                    // fails for such data, including the first one in loadSentence.
                    gapItems.add(new GapItem(position, state, selectedText, gapHolder.getAnswer()));
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return new WordItem(str, gapItems);
        }

        /**
         * Answers of one gap, the index of the chosen answer (null until one is chosen) and the
         * gap's display state. selectedIndex indexes the shuffled answers list.
         */
        public static final class GapHolder {
            public Integer selectedIndex;
            public final List<Sentence.Answer> answers;
            public GapState state;

            public GapHolder(List<Sentence.Answer> answers) {
                this.answers = answers;
                this.state = GapState.UNSELECTED;
            }

            /**
             * Returns the chosen answer when it is right, and otherwise the first answer marked
             * right, so any returned text is a right answer.
             */
            public final String getAnswer() {
                if (isCorrect()) {
                    Integer num = this.selectedIndex;
                    if (num != null) {
                        return this.answers.get(num).value;
                    }
                }
                for (Sentence.Answer answer : this.answers) {
                    if (answer.isRightAnswer) {
                        return answer.value;
                    }
                }
                throw new IllegalStateException("Answers do not have the right option");
            }

            public final String getSelectedText() {
                Integer num = selectedIndex;
                if (num != null) {
                    return answers.get(num).value;
                }
                return null;
            }

            public final boolean isCorrect() {
                Integer num = selectedIndex;
                if (num != null) {
                    return answers.get(num).isRightAnswer;
                }
                return false;
            }

            /**
             * Equality and hashCode use answers only; selectedIndex and state are not compared.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ItemHolder.GapHolder)) {
                    return false;
                }
                ItemHolder.GapHolder gapHolder = (ItemHolder.GapHolder) obj;
                if (this.answers == null ? gapHolder.answers != null : !this.answers.equals(gapHolder.answers)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.answers.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("GapHolder(answers=");
                sb.append(this.answers);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
