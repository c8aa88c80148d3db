/*
 * Concrete binding for the report layout. mapBindings gathers five slots, HistoryListBinding.bind
 * wraps the header when it is present, and the root scroll view and an inner LinearLayout are
 * untagged after mapping. With no observed data, a dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it under the instance lock.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import app.shared.binding.HistoryListBinding;
import app.quiz.report.fragment.ReportViewModel;

public class ReportBindingImpl extends ReportBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 and 1, the scroll view and the inner LinearLayout, are not listed; the header is
        // slot 2, the title text slot 3 and the RecyclerView slot 4.
        sparseIntArray.put(R.id.report_header, 2);
        sViewsWithIds.put(R.id.remember_title_text_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ReportBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ReportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Slot 0 becomes scrollView, so the root here is the NestedScrollView, and the
        // LinearLayout in slot 1 is kept as rootLayout; a missing header view leaves reportHeader
        // null.
        super(dataBindingComponent, view, 0, (RecyclerView) objects[4], (TextView) objects[3], objects[2] != null ? HistoryListBinding.bind((View) objects[2]) : null, (NestedScrollView) objects[0]
        );
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objects[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings without variables use 1; any nonzero value counts as
            // pending.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Variable id 3 is the view model, as in the quiz and correct-or-not screen bindings.
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((ReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportViewModel reportViewModel) {
    }
}
