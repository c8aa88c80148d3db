/*
 * Binding for a sentence list layout: a root linear layout with a text view and a recycler view,
 * mapped once and handed to the base. The root is tagged with this binding, and a dirty flag, set
 * by invalidateAll and cleared by executeBindings, is the only state; no data is bound.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

public class SentenceListBinding extends AbstractRecyclerBinding {

    /**
     * Sentence text view goes to slot 1 and recycler view to slot 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.sentence_text_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SentenceListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private SentenceListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the recycler view first, so slot 2 is passed before slot 1.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        // With zero observed fields, no change ever needs a rebind.
        return false;
    }
}
