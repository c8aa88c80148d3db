/*
 * Immutable gap-fill exercise: instruction and content go to InstructionExercise, and this
 * subclass adds one expected answer string, four location ids and optional explanation text, all
 * as public final fields.
 */
package app.content.exercises;

import kotlin.jvm.internal.Intrinsics;

public final class GapFillExercise extends InstructionExercise {

    public final String rightAnswer;

    public final String sectionId;
    public final String chapterId;
    public final String ruleId;
    public final String paragraphId;

    public final String explanationHtml;
    public final String explanationReference;

    /**
     * The superclass constructor runs first, so a null instruction fails before rightAnswer or the
     * section, chapter and rule ids are checked. paragraphId and both explanation fields may stay
     * null.
     */
    public GapFillExercise(String instruction, String content, String rightAnswer, String sectionId,
            String chapterId, String ruleId, String paragraphId, String explanationHtml,
            String explanationReference) {
        super(instruction, content);
        Intrinsics.checkNotNullParameter(rightAnswer, "rightAnswer");
        Intrinsics.checkNotNullParameter(sectionId, "sectionId");
        Intrinsics.checkNotNullParameter(chapterId, "chapterId");
        Intrinsics.checkNotNullParameter(ruleId, "ruleId");
        this.rightAnswer = rightAnswer;
        this.sectionId = sectionId;
        this.chapterId = chapterId;
        this.ruleId = ruleId;
        this.paragraphId = paragraphId;
        this.explanationHtml = explanationHtml;
        this.explanationReference = explanationReference;
    }
}
