/*
 * Maps a layout holding an empty-response include, a progress bar and a recycler view, and binds
 * no values to them, so executeBindings only clears the pending flags. The views are located by id
 * into four slots, and slot 1 is wrapped in its own binding when the layout has it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.RepeatBinding;

import com.syneren.russian.R;

public class RecyclerListBindingImpl extends RecyclerListBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;

    /**
     * Within this class only invalidateAll sets a bit, 0x2; -1 keeps work pending until the
     * constructor runs it.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_response_layout, 1);
        sViewsWithIds.put(R.id.loading_progress_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root frame at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[1] != null ? RepeatBinding.bind((View) bindings[1]) : null
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to write, clearing the flags is what makes hasPendingBindings return false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
