/*
 * Concrete binding for a quiz screen layout with ten mapped slots. The check and edit layouts are
 * included as child bindings that this one registers and drives: invalidation, pending-binding
 * checks, execution and the lifecycle owner all pass from here to both children. The header,
 * empty-response and parse-error views get their own bind calls instead, made only when that view
 * is present. mDirtyFlags is the only state of its own and is accessed under the instance lock.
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

public class QuizFragmentBindingImpl extends QuizFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Slot 2 is the parent of both includes; the check layout's binding lands in slot 6 and
        // the edit layout's in slot 7.
        includedLayouts.setIncludes(2, new String[]{"quiz_check_layout", "quiz_edit_layout"}, new int[]{6, 7}, new int[]{R.layout.quiz_check_layout, R.layout.quiz_edit_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 and 1, the root LinearLayout and a FrameLayout, are not in this table; the ids
        // here cover the remaining plain views.
        sparseIntArray.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.empty_response_binding, 4);
        sViewsWithIds.put(R.id.document_parse_error_binding, 5);
        sViewsWithIds.put(R.id.loading_progress_bar, 8);
        sViewsWithIds.put(R.id.action_button, 9);
    }

    public QuizFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private QuizFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // localFieldCount 2 matches the two children onFieldChange tells apart by id 0 and 1;
        // objects[2] becomes the divider, and a missing header, empty-response or parse-error view
        // gives a null binding instead of an exception.
        super(dataBindingComponent, view, 2, (MaterialButton) objects[9], (QuizListBinding) objects[6], (View) objects[2], objects[5] != null ? MessageBinding.bind((View) objects[5]) : null, (QuizEditBinding) objects[7], objects[4] != null ? RepeatBinding.bind((View) objects[4]) : null, objects[3] != null ? ExerciseBinding.bind((View) objects[3]) : null, (ProgressBar) objects[8]
        );
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.checkLayout;
        if (viewDataBinding != null) {
            // A contained child passes its rebind requests up to this binding, so both children
            // update in this binding's pass.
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
        FrameLayout frameLayout = (FrameLayout) objects[1];
        this.frameLayout = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions of its own, so a pass here only clears the flags and lets
            // each child run its own pending bindings.
            this.mDirtyFlags = 0;
        }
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
        // Pending work in either child counts as pending here, because executeBindings is what
        // runs the children.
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
            // Bit 8 marks a full invalidation, while bits 1 and 2 come from edit and check layout
            // changes; both children are invalidated too before a single rebind is requested.
            this.mDirtyFlags = 8;
        }
        this.checkLayout.invalidateAll();
        this.editLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeEditLayout((QuizEditBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeCheckLayout((QuizListBinding) object, fieldId);
    }

    private boolean onChangeCheckLayout(QuizListBinding quizListBinding, int fieldId) {
        // Only field id 0, a change to the whole child object, marks this binding dirty, and
        // returning true asks for a rebind; any other id is reported as unhandled.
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
        // Both children then observe LiveData against the same lifecycle as this binding.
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
