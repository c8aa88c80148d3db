package app.lordaza;

import f.p.z;

import i.q.b.k_2;
import i.q.b.m;

/**
 * Creates the LordaZaViewModel for the given owner on first request.
 */
public final class ViewModelLazyInit extends k_2 implements i.q.a.a {
    public final z owner;
    public final i.q.a.a parameters;

    public ViewModelLazyInit(z owner, l.a.c.l.a qualifier, i.q.a.a parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object b() {
        z owner = this.owner;
        i.q.a.a parameters = this.parameters;
        // The parameter supplier is passed through itself, not its result, so the request is read
        // only when the view model is built.
        return b.c.b.c.a.U0(owner, null, m.a(LordaZaViewModel.class), parameters);
    }
}
