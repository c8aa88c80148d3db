/*
 * Binds one chapter rule to a progress card: it shows the title, a progress-of-maximum text, a
 * formatted average score, the rule color as background, and the icon only for private rules.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears them under the lock, reads the model once and writes all five views. The
 * model's fields are read as plain values, so a change inside the same object shows only after it
 * is set again or the binding is invalidated.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.progress.ChapterDetail;
import app.format.ScoreFormatter;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class ProgressCardBindingImpl extends ProgressCardBinding  {

    public final MaterialCardView rootView;

    /**
     * 0x1 means a new model was set and 0x2 a full invalidation; -1 keeps everything pending until
     * the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so each of the six slots is a view the layout marks for binding:
        // root, background, title, progress, score and icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProgressCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.scoreText.setTag(null);
        this.iconView.setTag(null);
        this.backgroundView.setTag(null);
        this.rootView = (MaterialCardView) bindings[0];
        this.rootView.setTag(null);
        this.progressText.setTag(null);
        this.titleText.setTag(null);
        // Lets the binding be found from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(ChapterDetail.Rule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        ChapterDetail.Rule viewModel = mViewModel;
        String viewModelTitle = null;
        int viewModelIsPrivateVisibility = 0;
        int viewModelColor;
        String progressTextResourcesGetString;
        String scoreTextResourcesGetString;

        // 0x3 covers both the model bit and the invalidate bit, so either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                int viewModelProgress;
                boolean viewModelIsPrivate;
                int viewModelMaxProgress;
                Float viewModelAverageScore;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.progress;
                    // read viewModel.isPrivate
                    viewModelIsPrivate = viewModel.isPrivate;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.maxProgress
                    viewModelMaxProgress = viewModel.maxProgress;
                    // read viewModel.color
                    viewModelColor = viewModel.color;
                    // read viewModel.averageScore
                    viewModelAverageScore = viewModel.averageScore;
                }
                else {
                    // A missing model gives no title, progress 0 of 0, a hidden icon, a
                    // transparent background and a null score for the formatter.
                    viewModelAverageScore = null;
                    viewModelProgress = 0;
                    viewModelIsPrivate = false;
                    viewModelMaxProgress = 0;
                    viewModelColor = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPrivate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Private rules show the icon; all others hide it with GONE, so it takes no space.
                viewModelIsPrivateVisibility = viewModelIsPrivate ? View.VISIBLE : View.GONE;
                // Progress and its maximum fill the format string as two integers, for example 3
                // and 10 when three of ten are done.
                progressTextResourcesGetString = progressText.getResources().getString(R.string.progress_title_format, Integer.valueOf(viewModelProgress), Integer.valueOf(viewModelMaxProgress));
                String averageScoreText = ScoreFormatter.formatScore(viewModelAverageScore);
                // The score is formatted first and the result is then placed into the average
                // score format string.
                scoreTextResourcesGetString = scoreText.getResources().getString(R.string.average_score_title_format, averageScoreText);
        }
        else {
                progressTextResourcesGetString = null;
                scoreTextResourcesGetString = null;
                // In this branch no view is written, because the writes below test the same mask.
                viewModelColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextResourcesGetString);
            this.iconView.setVisibility(viewModelIsPrivateVisibility);
            // A new ColorDrawable is made on each pass; a color of 0 gives a transparent
            // background.
            this.backgroundView.setBackground(new ColorDrawable(viewModelColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progressTextResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}
