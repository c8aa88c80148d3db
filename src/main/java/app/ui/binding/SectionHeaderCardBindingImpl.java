/*
 * Binds a section header model to a card showing its title, subtitle, formatted average score and
 * completion percentage. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the model once and
 * writes all four texts. In the section list screen the parent binding passes the header
 * LiveData's value here and runs this binding from its own pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.ScoreFormatter;
import app.study.chapters.model.SectionHeader;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class SectionHeaderCardBindingImpl extends SectionHeaderCardBinding  {

    /**
     * Slots 5 and 6 hold the two title labels, which take no values.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView rootView;

    /**
     * 0x1 means a new model was set and 0x2 a full invalidation; -1 keeps everything pending until
     * the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.average_score_title_text_view, 5);
        sViewsWithIds.put(R.id.completed_title_text_view, 6);
    }

    public SectionHeaderCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root card, title, subtitle, score, percentage and the two labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionHeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.scoreText.setTag(null);
        this.percentText.setTag(null);
        this.rootView = (MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 still lies inside the 0x3 mask, so all four texts are
            // rewritten.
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
    public void setViewModel(SectionHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step, so a flag set during the writes leads to
            // another pass.
            mDirtyFlags = 0;
        }
        SectionHeader viewModel = mViewModel;
        Float viewModelAverageScore = null;
        String averageScoreText = null;
        String viewModelTitle;
        String viewModelSubtitle;
        String percentTextResourcesGetString;

        // 0x3 covers the model bit and the invalidate bit, so either refreshes every text.
        if ((dirtyFlags & 0x3L) != 0) {
                int viewModelPercent;
                if (viewModel != null) {
                    // read viewModel.averageScore
                    viewModelAverageScore = viewModel.averageScore;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.percent
                    viewModelPercent = viewModel.percent;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                else {
                    // Without a model the title and subtitle are cleared, the percentage is
                    // formatted from 0 and a null score goes to the formatter.
                    viewModelTitle = null;
                    viewModelSubtitle = null;
                    viewModelPercent = 0;
                }
                averageScoreText = ScoreFormatter.formatScore(viewModelAverageScore);
                // The int percent is boxed into the percentage format string, so a percent of 75
                // is passed as the Integer 75.
                percentTextResourcesGetString = percentText.getResources().getString(R.string.percentage_format, Integer.valueOf(viewModelPercent));
        }
        else {
                // These values are never shown, since the writes below test the same mask.
                percentTextResourcesGetString = null;
                viewModelTitle = null;
                viewModelSubtitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, averageScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, percentTextResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
