package app.content.exercises;

import f.i.b.e_2;

import i.q.b.j_2;
import i.q.b.k_2;

public abstract class InstructionExercise {

    public final String instruction;

    public final String content;

    // Computed from content on first use; its value is null when content is null
    public final i.c_2 parsedContent;

    public InstructionExercise(String instruction, String content) {
        j_2.e(instruction, "instruction");
        this.instruction = instruction;
        this.content = content;
        // b() reads the outer content field at call time. content is assigned above, so the parser
        // never sees it unset; keep that order.
        final class ContentParser extends k_2 implements i.q.a.a {
            @Override
            public Object b() {
                String content = InstructionExercise.this.content;
                return content == null ? null : e_2.r(content, 0);
            }

            public ContentParser() {
                super(0);
            }
        }
        this.parsedContent = b.c.b.c.a.o1(new ContentParser());
    }
}
