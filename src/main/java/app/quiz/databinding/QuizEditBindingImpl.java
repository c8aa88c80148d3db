/*
 * Concrete binding for the edit layout. mapBindings collects six views into slots; the private
 * constructor hands five of them to QuizEditBinding and keeps the root LinearLayout. With no
 * variables, the binding keeps only a dirty flag under the instance lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.quiz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneren.russian.R;

public class QuizEditBindingImpl extends QuizEditBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers decide the casts in the private constructor; slot 0, the root, is not
        // in this table.
        sparseIntArray.put(R.id.instruction_text_view, 1);
        sViewsWithIds.put(R.id.content_scroll_view, 2);
        sViewsWithIds.put(R.id.content_text_view, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.right_answer_text_view, 5);
    }

    public QuizEditBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private QuizEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The superclass takes the views in a different order than the slots: slot 1, the
        // instruction text, is the fourth view argument, and slot 5, the right-answer text, is the
        // last.
        super(dataBindingComponent, view, 0, (NestedScrollView) objects[2], (TextView) objects[3], (EditText) objects[4], (TextView) objects[1], (TextView) objects[5]
        );
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objects[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The -1 set above is replaced here by 1, so a new binding reports pending bindings until
        // its first executeBindings.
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
            // Setting the flag before requestRebind lets hasPendingBindings report true until the
            // scheduled executeBindings clears it.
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
