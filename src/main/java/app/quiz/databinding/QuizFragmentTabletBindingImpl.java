/*
 * Concrete binding for a second quiz screen layout that fills the same QuizFragmentBinding fields
 * from eleven slots and also keeps a content LinearLayout and a loading FrameLayout. As in
 * QuizFragmentBindingImpl, the check and edit layouts are child bindings that this one registers
 * and drives. Invalidation, pending checks, execution and the lifecycle owner pass down to both,
 * while the header, empty-response and parse-error views get separate bind calls only when
 * present.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.shared.binding.ExerciseBinding;
import app.quiz.exercise.QuizViewModel;

public class QuizFragmentTabletBindingImpl extends QuizFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout contentLayout;
    public final FrameLayout loadingContainer;
    public final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Both includes sit under slot 3, with the check layout's binding in slot 7 and the edit
        // layout's in slot 8.
        includedLayouts.setIncludes(3, new String[]{"quiz_check_layout", "quiz_edit_layout"}, new int[]{7, 8}, new int[]{R.layout.quiz_check_layout, R.layout.quiz_edit_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 to 2 are the root, content and loading layouts; unlike the other quiz screen
        // binding, the action button is slot 9 and the progress bar slot 10.
        sparseIntArray.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.empty_response_binding, 5);
        sViewsWithIds.put(R.id.document_parse_error_binding, 6);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.loading_progress_bar, 10);
    }

    public QuizFragmentTabletBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private QuizFragmentTabletBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // objects[3] is both the divider and the parent of the includes; a missing header,
        // empty-response or parse-error view leaves that binding null.
        super(dataBindingComponent, view, 2, (MaterialButton) objects[9], (QuizListBinding) objects[7], (View) objects[3], objects[6] != null ? MessageBinding.bind((View) objects[6]) : null, (QuizEditBinding) objects[8], objects[5] != null ? RepeatBinding.bind((View) objects[5]) : null, objects[4] != null ? ExerciseBinding.bind((View) objects[4]) : null, (ProgressBar) objects[10]
        );
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.checkLayout;
        if (viewDataBinding != null) {
            // Once contained, the child forwards its rebind requests here, so this binding and
            // both children update in one pass.
            setContainedBinding(viewDataBinding);
        }
        this.divider.setTag(null);
        ViewDataBinding viewDataBinding2 = this.editLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objects[1];
        this.contentLayout = linearLayout2;
        linearLayout2.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objects[2];
        this.loadingContainer = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings here, since this layout binds no expressions of
        // its own.
        executeBindingsOn(this.checkLayout);
        executeBindingsOn(this.editLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the check layout before the edit layout; pending work in either one makes the
        // whole screen pending.
        if (this.checkLayout.hasPendingBindings()) {
            return true;
        }
        if (this.editLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-invalidation bit; later child changes add bit 1 for the edit
            // layout or bit 2 for the check layout.
            this.mDirtyFlags = 8;
        }
        this.checkLayout.invalidateAll();
        this.editLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the edit layout and 1 the check layout; any other id leaves the flags
        // untouched.
        if (localFieldId == 0) {
            return onChangeEditLayout((QuizEditBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeCheckLayout((QuizListBinding) object, fieldId);
    }

    private boolean onChangeCheckLayout(QuizListBinding quizListBinding, int fieldId) {
        // Field ids other than 0, the whole-object change, are ignored and report that no rebind
        // is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEditLayout(QuizEditBinding quizEditBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share this binding's lifecycle owner.
        this.checkLayout.setLifecycleOwner(lifecycleOwner);
        this.editLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Variable id 3 is the view model, the id the correct-or-not binding gives its view model.
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((QuizViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuizViewModel quizViewModel) {
    }
}
