/*
 * Concrete binding for a variant of the quiz layout with fourteen view slots. The constructor
 * gathers views with mapBindings: ids listed in sViewsWithIds fill slots 4–13, and tagged views
 * fill slots 0–3. It then creates two ReportClickListener objects that feed onAction, where action
 * 1 rejects the answer and action 2 confirms it on the current report. Dirty bit 0 records a new
 * report and bit 1 a full invalidation. Only bit 1, set by invalidateAll, makes executeBindings
 * attach the button listeners.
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

public class LordaZaReportBindingImpl extends app.lordaza.databinding.LordaZaFragmentBinding implements ReportClickListener.OnClickHandler {
    
    /**
     * Ids here go to slots 4–13; the root, frame layout and two buttons take slots 0–3 through
     * their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Reset to 2 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    
    public final LinearLayout mboundView0;
    public final FrameLayout mboundView1;

    static {
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.empty_response_binding, 5);
        sViewsWithIds.put(R.id.document_parse_error_binding, 6);
        sViewsWithIds.put(R.id.loading_progress_bar, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.instruction_text_view, 9);
        sViewsWithIds.put(R.id.showing_text_text_view, 10);
        sViewsWithIds.put(R.id.correct_option_text_view, 11);
        sViewsWithIds.put(R.id.explanation_text_view, 12);
        sViewsWithIds.put(R.id.action_button, 13);
    }

    public LordaZaReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 14 is the slot count: indices 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private LordaZaReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass order: slot 3 is secondaryButton and slot 2 is
        // primaryButton. Each included layout is wrapped only if its view exists, otherwise null
        // is passed.
        super(bindingComponent, view, 0,  (MaterialButton) bindings[13],  (ConstraintLayout) bindings[8],  (TextView) bindings[11],  bindings[6] != null ? MessageBinding.bind((View) bindings[6]) : null,  bindings[5] != null ? RepeatBinding.bind((View) bindings[5]) : null,  (TextView) bindings[12],  bindings[4] != null ? ExerciseBinding.bind((View) bindings[4]) : null,  (TextView) bindings[9],  (ProgressBar) bindings[7],  (MaterialButton) bindings[3],  (TextView) bindings[10],  (MaterialButton) bindings[2]);
        
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapping used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        // Lets this binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Action 1 goes to primaryButton and calls rejectAnswer; action 2 goes to secondaryButton
        // and calls confirmAnswer.
        this.mCallback1 = new ReportClickListener(this,  1);
        this.mCallback2 = new ReportClickListener(this,  2);
        // Comes last so the callbacks are already assigned when the bind runs.
        invalidateAll();
    }
    
    @Override
    public final void onAction(int action, View view) {
        switch (action) {
            case 1:
                LordaZaViewModel rejectViewModel = this.report;
                // A plain null check in effect: with no model set, the click has no effect.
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
        // Copies and resets the flags atomically; anything marked during the bind stays for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. setReport's bit 0 needs no work,
        // because the listener reads report at click time.
        if ((dirtyFlags & 2) != 0) {
            this.secondaryButton.setOnClickListener(this.mCallback2);
            this.primaryButton.setOnClickListener(this.mCallback1);
        }
        
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, discarding bit 0, which executeBindings never acts on.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout tracks no observable fields, so field changes never cause a rebind.
        return false;
    }

    // Variable id 3 is the view model, as notifyPropertyChanged(3) in setReport tells.
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for other ids signals the variable does not belong to this layout.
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
        // Notifies listeners on the binding itself with property id 3, then schedules the rebind.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 0, which leads to no view change.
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
