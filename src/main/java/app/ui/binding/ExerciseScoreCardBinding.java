/*
 * Binds a rule detail header model to a score card: it fills the average score, completion
 * percentage and title texts and tints the icon with the model's color. Setting a model or
 * invalidating sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and, when either is set, reads the model once and writes all
 * four views. The binding observes no fields of the model, so a change inside the same model
 * object only shows after setViewModel is called again or the binding is invalidated.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.ScoreFormatter;
import app.ruledetail.header.RuleDetailHeader;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class ExerciseScoreCardBinding extends RuleHeaderCardBinding  {

    /**
     * Maps view ids that take no values onto their slots in the array built by mapBindings: slots
     * 5 to 7 hold the content layout and the two title labels.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView rootView;

    /**
     * Bit 0x1 means a new view model was set and bit 0x2 means a full invalidation; starting at -1
     * keeps everything pending until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 5);
        sViewsWithIds.put(R.id.average_score_title_text_view, 6);
        sViewsWithIds.put(R.id.completed_title_text_view, 7);
    }

    public ExerciseScoreCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into an array of eight slots, placing views
        // marked for binding and the views listed in the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ExerciseScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Clears the tag the layout used to mark each bound view, since mapping is done and the
        // tag is no longer needed.
        this.scoreText.setTag(null);
        this.iconView.setTag(null);
        this.percentText.setTag(null);
        this.rootView = (MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending view model bit is replaced; 0x2 still falls
            // inside the 0x3 mask executeBindings tests, so every view is rewritten.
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
    public void setViewModel(RuleDetailHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against the read-and-clear done in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a flag set while views are being
            // written starts a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RuleDetailHeader viewModel = mViewModel;
        int viewModelColor = 0;
        Float viewModelAverageScore = null;
        String averageScoreText = null;
        String viewModelTitle;
        String percentTextResourcesGetString;

        // 0x3 covers both the view model bit and the invalidate bit, so either cause refreshes
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {
                int viewModelCompletedPercentage;
                if (viewModel != null) {
                    // read viewModel.averageScore
                    viewModelAverageScore = viewModel.averageScore;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.completedPercentage
                    viewModelCompletedPercentage = viewModel.completedPercentage;
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                }
                else {
                    // With no model the title is cleared, the percentage is formatted from 0 and
                    // the color is 0, which as an ARGB value is fully transparent.
                    viewModelTitle = null;
                    viewModelCompletedPercentage = 0;
                    viewModelColor = 0;
                }
                // The average score may be null, from the model or from a missing model, and is
                // passed to the formatter unchanged.
                averageScoreText = ScoreFormatter.formatScore(viewModelAverageScore);
                percentTextResourcesGetString = percentText.getResources().getString(R.string.percentage_format, Integer.valueOf(viewModelCompletedPercentage));
        }
        else {
                viewModelTitle = null;
                percentTextResourcesGetString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, averageScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentTextResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // Background tint lists exist from API 21 on, so on older devices the icon keeps
            // whatever background the layout gave it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.iconView.setBackgroundTintList(ColorStateList.valueOf(viewModelColor));
            }
        }
    }
}
