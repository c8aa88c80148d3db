/*
 * Binding for the wide result layout: it maps 13 view slots, adds a secondary linear layout to the
 * shared result fields, and binds the three included layouts when present. Its button listener, a
 * ResultClickListener with source id 1, calls back into onAction, which forwards to the current
 * item's actionClick. invalidateAll sets dirty bit 2 so the next pass attaches that listener;
 * setItem sets bit 1 and schedules a pass that changes no views.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.nex3z.flowlayout.FlowLayout;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import ui.click.ResultClickListener;
import app.fillgaps.FillGapsViewModel2;
import app.shared.binding.ExerciseBinding;

public class ResultWideBinding extends AbstractResultBinding implements ResultClickListener.ResultActionListener {

    /**
     * Ids fill slots 4 to 12; slots 0 to 3 hold the root layout, secondary layout, button and
     * frame layout, read below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final android.view.View.OnClickListener clickListener;
    // Bit 1: item changed; bit 2: click listener still to be attached.
    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public final LinearLayout rootLayout;

    public final LinearLayout secondaryLayout;

    static {
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.empty_response_binding, 5);
        sViewsWithIds.put(R.id.document_parse_error_binding, 6);
        sViewsWithIds.put(R.id.loading_progress_bar, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.instruction_text_view, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
        sViewsWithIds.put(R.id.source_text_view, 11);
        sViewsWithIds.put(R.id.toggle_group, 12);
    }

    public ResultWideBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ResultWideBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is shifted by one against the default layout: 6, 5 and 4 are the parse-error,
        // empty-response and header includes, bound only if their view was found.
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (LinearLayout) bindings[8], (bindings[6] != null ? MessageBinding.bind((View) bindings[6]) : null), (bindings[5] != null ? RepeatBinding.bind((View) bindings[5]) : null), (FlowLayout) bindings[10], (bindings[4] != null ? ExerciseBinding.bind((View) bindings[4]) : null), (TextView) bindings[9], (ProgressBar) bindings[7], (TextView) bindings[11], (MaterialButtonToggleGroup) bindings[12]);

        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the pass it requests has a listener to put on the
        // button.
        this.clickListener = new ResultClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.exercise.ui.ResultClickListener.ResultActionListener
    public final void onAction(int sourceId, View view) {
        // A local copy keeps the check and the call on one object; with no item set, clicks do
        // nothing.
        FillGapsViewModel2 fillGapsViewModel2 = this.item;
        if (fillGapsViewModel2 != null) {
            fillGapsViewModel2.actionClick();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing inside the lock keeps bits set by another thread mid-pass for the following
            // pass.
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2; with flags 3, 3 & 2 is 2 and the listener is installed.
        if ((flags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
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
            // Assigns rather than ORs, so only the listener bit remains pending.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object source, int propertyId) {
        return false;
    }

    @Override // app.ui.binding2.AbstractResultBinding
    public void setItem(FillGapsViewModel2 fillGapsViewModel2) {
        this.item = fillGapsViewModel2;
        synchronized (this) {
            // OR preserves a pending bit 2, so flags 2 becomes 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
