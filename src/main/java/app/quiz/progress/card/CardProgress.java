/*
 * Holds the result of a card quiz and moves it across an Android Parcel. The CREATOR reads back
 * exactly the sequence that writeToParcel writes: the passed flag as an int, the score float, the
 * card count, each ReportCard, then maxScore. The Progress getters map onto these fields, so the
 * inherited percent is built from maxScore minus the number of cards.
 */
package app.quiz.progress.card;

import android.os.Parcel;
import android.os.Parcelable;

import app.quiz.progress.Progress;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CardProgress extends Progress {

    public static final Parcelable.Creator<CardProgress> CREATOR = new Parcelable.Creator<CardProgress>() {
        public CardProgress createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean passed = parcel.readInt() != 0;
            float score = parcel.readFloat();
            int size = parcel.readInt();
            ArrayList cards = new ArrayList(size);

            // Reads exactly size cards, each through ReportCard's own creator, so the cards must
            // sit in the parcel back to back before maxScore.
            for (int max = 0; max != size; ++max) {
                cards.add(ReportCard.CREATOR.createFromParcel(parcel));
            }

            int maxScore = parcel.readInt();
            return new CardProgress(passed, score, cards, maxScore);
        }

        public CardProgress[] newArray(int size) {
            return new CardProgress[size];
        }
    };
    public final boolean passed;
    public final float score;
    public final List<ReportCard> cards;
    public final int maxScore;

    public CardProgress(boolean passed, float score, List<ReportCard> cards, int max) {
        super();
        Intrinsics.checkNotNullParameter(cards, "items");
        this.passed = passed;
        this.score = score;
        this.cards = cards;
        this.maxScore = max;
    }

    public float getFraction() {
        return this.score;
    }

    public boolean isFinished() {
        return this.passed;
    }

    public int getMax() {
        return this.maxScore;
    }

    /**
     * The count is the number of report cards, not a stored number; with maxScore 10 and 4 cards,
     * Progress sees 6 remaining and a percent of 60.
     */
    public int getCount() {
        return this.cards.size();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int max) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.passed ? 1 : 0);
        parcel.writeFloat(this.score);
        Collection cards = this.cards;
        parcel.writeInt(cards.size());
        Iterator iterator = cards.iterator();

        while (iterator.hasNext()) {
            ReportCard card = (ReportCard) iterator.next();
            card.writeToParcel(parcel, max);
        }

        parcel.writeInt(this.maxScore);
    }
}
