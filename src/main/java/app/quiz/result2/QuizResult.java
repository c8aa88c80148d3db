/*
 * Sums up a finished quiz as a Progress: a success flag, a stored float and the answered items,
 * and carries them through a Parcel. Progress queries are answered from these fields. The item
 * list gives both the maximum and the number of wrong answers.
 */
package app.quiz.result2;

import android.os.Parcel;
import android.os.Parcelable;

import app.quiz.progress.Progress;
import app.quiz.result.item.QuizItem;

import java.util.ArrayList;
import java.util.List;

public final class QuizResult extends Progress {

    public static final Parcelable.Creator<QuizResult> CREATOR = new Parcelable.Creator<QuizResult>() {
        @Override
        public QuizResult createFromParcel(Parcel parcel) {
            boolean isSuccessful = parcel.readInt() != 0;
            float percentage = parcel.readFloat();
            int size = parcel.readInt();
            List<QuizItem> items = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                // readParcelable reads the class name written by writeParcelable and loads it with
                // this class loader, so each item comes back as its own QuizItem subclass.
                items.add(parcel.readParcelable(QuizResult.class.getClassLoader()));
            }
            return new QuizResult(isSuccessful, percentage, items);
        }

        @Override
        public QuizResult[] newArray(int size) {
            return new QuizResult[size];
        }
    };

    public final boolean isSuccessful;
    public final float percentage;
    public final List<QuizItem> items;

    @SuppressWarnings("unchecked")
    public QuizResult(boolean isSuccessful, float percentage, List<? extends QuizItem> items) {
        super();
        this.isSuccessful = isSuccessful;
        this.percentage = percentage;
        // Keeps the caller's list itself; the unchecked cast only widens the element type for
        // storage.
        this.items = (List<QuizItem>) items;
    }

    @Override
    public float getFraction() {
        return percentage;
    }

    /**
     * One unit per answered item; e.g. five items with two wrong give a max of 5 and a count of 2.
     */
    @Override
    public int getMax() {
        return items.size();
    }

    // Number of items that were not answered correctly.
    @Override
    public int getCount() {
        int count = 0;
        for (QuizItem item : items) {
            if (!item.isCorrect()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isFinished() {
        return isSuccessful;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(isSuccessful ? 1 : 0);
        parcel.writeFloat(percentage);
        parcel.writeInt(items.size());
        for (QuizItem item : items) {
            parcel.writeParcelable(item, flags);
        }
    }

}
