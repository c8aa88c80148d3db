/*
 * Converts between ExerciseType and fixed numeric ids in both directions: CORRECT_OR_NOT is 1,
 * FILL_GAPS is 2 and QUIZ is 3. The two methods are inverses for these three values, so an id
 * produced by toExerciseId always maps back to the same type.
 */
package app.exercise;

import app.core.ExerciseType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseTypeIds {
    public static final long toExerciseId(ExerciseType exerciseType) {
        Intrinsics.checkNotNullParameter(exerciseType, "exerciseType");
        final long typeId;
        switch (exerciseType) {
            case CORRECT_OR_NOT: {
                typeId = 1L;
                break;
            }
            case FILL_GAPS: {
                typeId = 2L;
                break;
            }
            case QUIZ: {
                typeId = 3L;
                break;
            }
            // Reached for any ExerciseType constant without a case above.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        return typeId;
    }

    public static final ExerciseType toExerciseType(long exerciseId) {
        final ExerciseType type;
        if (exerciseId == 1L) {
            type = ExerciseType.CORRECT_OR_NOT;
        } else if (exerciseId == 2L) {
            type = ExerciseType.FILL_GAPS;
        } else if (exerciseId == 3L) {
            type = ExerciseType.QUIZ;
        } else {
            // Any other id, including 0 or a negative value, throws rather than falling back to a
            // default type.
            throw new IllegalArgumentException("Unknown exercise id: " + exerciseId);
        }

        return type;
    }
}
