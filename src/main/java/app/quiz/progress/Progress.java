package app.quiz.progress;

import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * Parcelable progress of a quiz, extended by the card progress and the sentence progress.
 */

public abstract class Progress implements Parcelable {

    /**
     * Lazily computed share of the remaining items, in percent.
     */
    public final Lazy<Integer> percent;

    public Progress() {
        percent = kotlin.LazyKt.lazy(new PercentCalculator());
    }

    public static final int remaining(Progress progress) {
        return progress.getMax() - progress.getCount();
    }

    public abstract float getFraction();

    public abstract boolean isFinished();

    public abstract int getMax();

    public abstract int getCount();

    private final class PercentCalculator extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        private PercentCalculator() {
            super(0);
        }

        public Integer invoke() {
            // Checking remaining == max first means max 0 with count 0 gives 100 without dividing.
            // Otherwise the result truncates: max 3, count 1 leaves 2, and 200/3 gives 66.
            return remaining(Progress.this) == Progress.this.getMax() ? 100 : (remaining(Progress.this) == 0 ? 0 : (int) (remaining(Progress.this) * 100.0F / Progress.this.getMax()));
        }
    }
}
