/*
 * Holds the result of a sentence quiz and its ReportSentence list, and moves it across an Android
 * Parcel. writeToParcel puts out the passed flag as an int, then the score, count, maxScore, the
 * sentence count and each sentence, and the creator reads them in that order. The Progress getters
 * return these fields, so the inherited percent uses maxScore and the stored count.
 */
package app.quiz.progress.sentence;

import android.os.Parcel;
import android.os.Parcelable;

import app.quiz.progress.Progress;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SentenceProgress extends Progress {

    public static final Parcelable.Creator<SentenceProgress> CREATOR = new Parcelable.Creator<SentenceProgress>() {

        @Override
        public SentenceProgress createFromParcel(Parcel in) {

            Intrinsics.checkNotNullParameter(in, "parcel");
            boolean passed = in.readInt() != 0;
            float score = in.readFloat();
            // count and maxScore come before the sentence list in the parcel, unlike CardProgress,
            // where maxScore follows the cards; reading them in another order would misread every
            // later value.
            int count = in.readInt();
            int maxScore = in.readInt();
            int size = in.readInt();
            ArrayList sentences = new ArrayList(size);

            for (int max = 0; max != size; ++max) {
                sentences.add(ReportSentence.CREATOR.createFromParcel(in));
            }

            return new SentenceProgress(passed, score, count, maxScore, sentences);
        }

        @Override
        public SentenceProgress[] newArray(int size) {
            return new SentenceProgress[size];
        }
    };
    public final boolean passed;

    public final float score;

    public final int count;

    public final int maxScore;
    public final List<ReportSentence> sentences;


    public SentenceProgress(boolean passed, float score, int count, int max, List<ReportSentence> sentences) {
        super();
        Intrinsics.checkNotNullParameter(sentences, "items");
        this.passed = passed;
        this.score = score;
        this.count = count;
        this.maxScore = max;
        this.sentences = sentences;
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
     * Returns the stored count, independent of how many sentences the list holds; with count 3 and
     * maxScore 12, Progress sees 9 remaining and a percent of 75.
     */
    public int getCount() {
        return this.count;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int max) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.passed ? 1 : 0);
        parcel.writeFloat(this.score);
        parcel.writeInt(this.count);
        parcel.writeInt(this.maxScore);
        Collection sentences = this.sentences;
        parcel.writeInt(sentences.size());
        Iterator iterator = sentences.iterator();

        while (iterator.hasNext()) {
            ReportSentence sentence = (ReportSentence) iterator.next();
            sentence.writeToParcel(parcel, max);
        }

    }
}
