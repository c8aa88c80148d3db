package app.fillgaps.ui;

import f.p.z;

import i.q.b.k_2;
import i.q.b.m;

/**
 * Builds the ReportViewModel for owner only when b is called, passing parameters through.
 */
public final class ReportViewModelLazy extends k_2 implements i.q.a.a {
    public final z owner;
    public final i.q.a.a parameters;

    @Override // i.q.a.a
    public Object b() {
        z viewModelOwner = this.owner;
        i.q.a.a viewModelParameters = this.parameters;
        return b.c.b.c.a.U0(viewModelOwner, null, m.a(ReportViewModel.class), viewModelParameters);
    }

    public ReportViewModelLazy(z owner, l.a.c.l.a qualifier, i.q.a.a parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
