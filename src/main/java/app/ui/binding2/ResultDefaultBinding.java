/*
 * Binding for the default result layout: it maps 12 view slots, binds the three included layouts
 * when present, and fills the shared result fields. A ResultClickListener built with source id 1
 * routes button clicks back to onAction, which calls actionClick on the current item. Dirty bit 2,
 * set by invalidateAll, makes executeBindings attach that listener; bit 1, set by setItem, changes
 * no views here.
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

public class ResultDefaultBinding extends AbstractResultBinding implements ResultClickListener.ResultActionListener {

    /**
     * Fills slots 3 to 11; slots 0, 1 and 2 are the root layout, frame layout and button, read
     * directly below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final android.view.View.OnClickListener clickListener;
    // Bit 1: item changed; bit 2: click listener still to be attached.
    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.empty_response_binding, 4);
        sViewsWithIds.put(R.id.document_parse_error_binding, 5);
        sViewsWithIds.put(R.id.loading_progress_bar, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.instruction_text_view, 8);
        sViewsWithIds.put(R.id.flow_layout, 9);
        sViewsWithIds.put(R.id.source_text_view, 10);
        sViewsWithIds.put(R.id.toggle_group, 11);
    }

    public ResultDefaultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ResultDefaultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // An include is bound with its own bind method only when mapBindings found its view, else
        // null reaches the base; slots 5, 4 and 3 are the parse-error, empty-response and header
        // includes.
        super(bindingComponent, view, 0, (MaterialButton) bindings[2], (LinearLayout) bindings[7], (bindings[5] != null ? MessageBinding.bind((View) bindings[5]) : null), (bindings[4] != null ? RepeatBinding.bind((View) bindings[4]) : null), (FlowLayout) bindings[9], (bindings[3] != null ? ExerciseBinding.bind((View) bindings[3]) : null), (TextView) bindings[8], (ProgressBar) bindings[6], (TextView) bindings[10], (MaterialButtonToggleGroup) bindings[11]);

        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, because the pass it schedules installs this listener on the
        // button.
        this.clickListener = new ResultClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.exercise.ui.ResultClickListener.ResultActionListener
    public final void onAction(int sourceId, View view) {
        // Reading item once into a local keeps the null check and the call on the same object; a
        // click before setItem is ignored.
        FillGapsViewModel2 fillGapsViewModel2 = this.item;
        if (fillGapsViewModel2 != null) {
            fillGapsViewModel2.actionClick();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass stay for the next
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // After setItem alone flags is 1, and 1 & 2 is 0, so the listener is not set again.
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
            // OR keeps a pending listener bit: flags 2 becomes 3.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
