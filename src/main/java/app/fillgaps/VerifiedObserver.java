package app.fillgaps;

import f.p.o;
import f.p.r;

public final class VerifiedObserver implements r {
    public final o source;

    public VerifiedObserver(o source) {
        this.source = source;
    }

    @Override
    public final void d(Object t) {
        Boolean isVerified = (Boolean) t;
        // Only true emits CONTINUE. False emits nothing, and null throws on unboxing.
        if (isVerified.booleanValue()) {
            this.source.j(FillGapsEvent.CONTINUE);
        }
    }
}
