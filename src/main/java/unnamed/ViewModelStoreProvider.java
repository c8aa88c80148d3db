package unnamed;

import f.p.y;
import f.p.z;

import i.q.b.j_2;
import i.q.b.k_2;

/**
 * Lambda that wraps the view model store of a store owner in an {@code l.a.b.a.a};
 * both supported kinds (0 and 1) do the same, any other kind throws.
 */
public final class ViewModelStoreProvider extends k_2 implements i.q.a.a {
    public final int kind;
    public final Object owner;

    public ViewModelStoreProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        // Kinds 0 and 1 build identical results, so a change to one branch must be mirrored in the
        // other.
        if (kind != 0) {
            if (kind != 1) {
                // Throwing null raises a NullPointerException for any unsupported kind.
                throw null;
            }
            // The owner must be a z, or this cast throws ClassCastException.
            z owner = (z) this.owner;
            j_2.e(owner, "storeOwner");
            y viewModelStore = owner.n();
            j_2.d(viewModelStore, "storeOwner.viewModelStore");
            return new l.a.b.a.a(viewModelStore, null, 2);
        }
        z owner = (z) this.owner;
        j_2.e(owner, "storeOwner");
        y viewModelStore = owner.n();
        j_2.d(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, null, 2);
    }
}
