/*
 * Concrete binding for a card holding an image view and a text view. The views are mapped once and
 * passed to the base, the root is tagged with this binding, and one dirty flag records a pending
 * pass. invalidateAll raises the flag and requests a rebind, and executeBindings just lowers it,
 * as nothing here depends on data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class IdeaCardBinding extends IdeaCardBindingBase {

    /**
     * Ids of the image view and text view go to slots 1 and 2 of the mapped array; slot 0 holds
     * the card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final MaterialCardView cardView;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.idea_image_view, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public IdeaCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private IdeaCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Any nonzero value counts as pending; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
        // The binding observes no fields (count 0), so this always reports no change.
        return false;
    }
}
