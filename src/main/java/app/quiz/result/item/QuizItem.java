/*
 * Base type for one answered quiz question, exposing its instruction text and correctness.
 */
package app.quiz.result.item;

import android.os.Parcelable;

public abstract class QuizItem implements Parcelable {

    public abstract String getInstruction();

    public abstract boolean isCorrect();

}
