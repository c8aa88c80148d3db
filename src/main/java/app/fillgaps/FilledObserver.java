package app.fillgaps;

import f.p.o;
import f.p.r;

public final class FilledObserver implements r {
    public final o source;

    public FilledObserver(o source) {
        this.source = source;
    }

    @Override
    public final void d(Object t) {
        // A null value throws on unboxing. True enables verify and false disables it.
        Boolean isFilled = (Boolean) t;
        this.source.j(isFilled.booleanValue() ? FillGapsEvent.VERIFY_ENABLED : FillGapsEvent.VERIFY_DISABLED);
    }
}
