/*
 * Concrete binding for the quiz layout with fifteen view slots. The constructor collects views
 * into an array with mapBindings: ids listed in sViewsWithIds go to slots 5–14, and tagged views
 * fill slots 0–4. It then creates two ReportClickListener objects that call back into onAction,
 * where action 1 calls rejectAnswer and action 2 calls confirmAnswer on the current report. Dirty
 * bit 0 marks a new report and bit 1 marks a full invalidation. executeBindings attaches the
 * listeners only when bit 1 is set, and only invalidateAll sets it.
 */
package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

import app.lordaza.LordaZaViewModel;
import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.report.clicks.ReportClickListener;
import app.shared.binding.ExerciseBinding;

public class LordaZaReportBindingAltImpl extends app.lordaza.databinding.LordaZaFragmentBinding implements ReportClickListener.OnClickHandler {
    
    /**
     * Maps layout ids to array slots for views that have no binding expressions; slots 0–4 are
     * filled from view tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * The constructor ends with invalidateAll, so right after construction only bit 1 (value 2) is
     * pending.
     */
    public long mDirtyFlags = -1L;
    
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final FrameLayout mboundView3;

    static {
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.empty_response_binding, 6);
        sViewsWithIds.put(R.id.document_parse_error_binding, 7);
        sViewsWithIds.put(R.id.action_button, 8);
        sViewsWithIds.put(R.id.loading_progress_bar, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.instruction_text_view, 11);
        sViewsWithIds.put(R.id.showing_text_text_view, 12);
        sViewsWithIds.put(R.id.correct_option_text_view, 13);
        sViewsWithIds.put(R.id.explanation_text_view, 14);
    }

    public LordaZaReportBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 15 is the array length, covering slots 0 through 14.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private LordaZaReportBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the superclass in its parameter order. Slot 4 becomes secondaryButton and
        // slot 3 becomes primaryButton, while slot 2 is the frame layout. Each included layout is
        // bound only when its view was found, so those bindings can be null.
        super(bindingComponent, view, 0,  (MaterialButton) bindings[8],  (ConstraintLayout) bindings[10],  (TextView) bindings[13],  bindings[7] != null ? MessageBinding.bind((View) bindings[7]) : null,  bindings[6] != null ? RepeatBinding.bind((View) bindings[6]) : null,  (TextView) bindings[14],  bindings[5] != null ? ExerciseBinding.bind((View) bindings[5]) : null,  (TextView) bindings[11],  (ProgressBar) bindings[9],  (MaterialButton) bindings[4],  (TextView) bindings[12],  (MaterialButton) bindings[3]);
        
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view, once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // primaryButton gets action 1 (rejectAnswer) and secondaryButton gets action 2
        // (confirmAnswer), as executeBindings wires them.
        this.mCallback1 = new ReportClickListener(this,  1);
        this.mCallback2 = new ReportClickListener(this,  2);
        // Runs after both callbacks exist, because the pending bind will read them.
        invalidateAll();
    }
    
    @Override
    public final void onAction(int action, View view) {
        switch (action) {
            case 1:
                LordaZaViewModel rejectViewModel = this.report;
                // Amounts to a null test on the view model: without a model, a click is ignored.
                if ((rejectViewModel != null ? 1 : null) != null) {
                    rejectViewModel.rejectAnswer();
                    return;
                }
                return;
            case 2:
                LordaZaViewModel confirmViewModel = this.report;
                if ((confirmViewModel != null ? 1 : null) != null) {
                    confirmViewModel.confirmAnswer();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so flags set while binding runs are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 1 triggers work. A new report sets bit 0, which changes nothing here, because
        // the listeners read report when clicked rather than when bound.
        if ((dirtyFlags & 2) != 0) {
            this.secondaryButton.setOnClickListener(this.mCallback2);
            this.primaryButton.setOnClickListener(this.mCallback1);
        }
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending report bit is dropped; that bit has no effect
            // in executeBindings anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here ever triggers a
        // rebind.
        return false;
    }

    // Variable id 3 is the view model, as notifyPropertyChanged(3) in setReport tells.
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (3 == variableId) {
            setReport((LordaZaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReport(LordaZaViewModel viewModel) {
        this.report = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on the binding itself with property id 3 before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, including bit 0, which executeBindings
            // ignores.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // flag mapping
        // flag 0 (0x1L): report
        // flag 1 (0x2L): null
    // flag mapping end
}
