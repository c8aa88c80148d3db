/*
 * Concrete binding for the card layout. mapBindings gathers the layout's views into three slots;
 * the root card is kept here and the indicator view goes up to QuizCardBinding. The layout has no
 * variables or observed fields, so binding is reduced to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class QuizCardBindingImpl extends QuizCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final MaterialCardView rootCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps view ids to slots in the array mapBindings fills: slot 0 is the root, slot 1 the
        // indicator view and slot 2 the instruction text view.
        sparseIntArray.put(R.id.indicator_view, 1);
        sViewsWithIds.put(R.id.instruction_text_view, 2);
    }

    public QuizCardBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private QuizCardBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (View) objects[1], (TextView) objects[2]
        );
        this.mDirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) objects[0];
        this.rootCard = materialCardView;
        // Clears the root's tag once it has been mapped; the binding itself is stored under
        // R.id.dataBinding next, so it can be looked up from the view.
        materialCardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is read and written only under the instance lock, because a rebind can run
            // on a different call than the one that marked the binding dirty.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
