/*
 * Base for exercises that carry an instruction and optional HTML content, turning the content into
 * a styled Spanned only when parsedContent is first read.
 */
package app.content.exercises;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class InstructionExercise {

    public final String instruction;

    public final String content;

    // Computed from content on first use; its value is null when content is null
    public final kotlin.Lazy<android.text.Spanned> parsedContent;

    public InstructionExercise(String instruction, String content) {
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        this.instruction = instruction;
        this.content = content;
        // Reads content through the outer instance rather than capturing the parameter. The field
        // is already set above before the lazy wrapper can invoke this.
        final class ContentParser extends Lambda<android.text.Spanned> implements kotlin.jvm.functions.Function0<android.text.Spanned> {
            @Override
            public android.text.Spanned invoke() {
                String content = InstructionExercise.this.content;
                return content == null ? null : HtmlCompat.fromHtml(content, 0);
            }

            public ContentParser() {
                super(0);
            }
        }
        // The default Kotlin lazy mode is synchronized, so concurrent first reads parse the HTML
        // once and later reads reuse that result.
        this.parsedContent = kotlin.LazyKt.lazy(new ContentParser());
    }
}
