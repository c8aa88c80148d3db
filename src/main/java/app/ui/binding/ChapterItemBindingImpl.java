/*
 * Binds a SectionDetail.Chapter to a chapter row: title, progress text, average score text,
 * visibility of the private icon, and the divider's color. Data moves in two steps. setChapter or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind, and executeBindings reads and
 * clears those bits under the lock and then writes the views. Bit 1 means the chapter changed and
 * bit 2 means everything is invalid, and executeBindings treats both the same through the mask 3.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content.progress.SectionDetail;
import app.format.ScoreFormatter;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class ChapterItemBindingImpl extends ChapterItemBinding {
    public final MaterialCardView mboundView0;
    public long mDirtyFlags;

    public ChapterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 6 slots from the tagged views in the layout. The private
        // constructor picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 4 average score, 5 icon, 1 divider, 3 progress, 2 title. Slot 0 is the
        // root card.
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[5], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find each view, so they do not remain as
        // ordinary view tags.
        this.averageScoreView.setTag(null);
        this.iconView.setTag(null);
        this.divider.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        this.progressTextView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 2, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside the mask 3 in executeBindings, so all views are rewritten even if
            // no chapter has been set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields, so outside changes never mark it dirty. Only setChapter and
        // invalidateAll do.
        return false;
    }

    @Override // app.ui.binding.ChapterItemBinding
    public void setChapter(SectionDetail.Chapter chapter) {
        // The field is assigned before the flag is set, so any executeBindings pass that sees the
        // flag also sees the new chapter.
        this.mChapter = chapter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setChapter call made while
            // views are being written sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionDetail.Chapter chapter = this.mChapter;
        String titleText = null;
        String averageScoreText = null;
        int iconVisibility = 0;
        long changedFlags = dirtyFlags & 3;
        int color;
        String progressText;
        if (changedFlags != 0) {
            int progress;
            boolean isPrivate;
            int maxProgress;
            Float averageScore;
            // A null chapter falls back to a null title, progress 0/0, color 0 (fully transparent)
            // and a null score, and the icon is hidden.
            if (chapter != null) {
                progress = chapter.progress;
                isPrivate = chapter.isPrivate;
                titleText = chapter.title;
                maxProgress = chapter.maxProgress;
                color = chapter.color;
                averageScore = chapter.averageScore;
            } else {
                averageScore = null;
                progress = 0;
                isPrivate = false;
                maxProgress = 0;
                color = 0;
            }
            if (changedFlags != 0) {
                dirtyFlags |= isPrivate ? 8 : 4;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the icon shows only for private chapters.
            iconVisibility = isPrivate ? 0 : 8;
            // Formats progress and maximum together. For example, progress 3 with maximum 10 is
            // passed as the two format arguments 3 and 10.
            progressText = this.progressTextView.getResources().getString(R.string.progress_title_format, Integer.valueOf(progress), Integer.valueOf(maxProgress));
            // formatScore receives null when the chapter has no average score, and its result is
            // placed into the average-score string resource.
            String formattedScore = ScoreFormatter.formatScore(averageScore);
            averageScoreText = this.averageScoreView.getResources().getString(R.string.average_score_title_format, formattedScore);
        } else {
            titleText = null;
            progressText = null;
            color = 0;
        }
        // Views are written only when bit 1 or bit 2 was set. A pass with neither bit set leaves
        // them untouched.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreView, averageScoreText);
            this.iconView.setVisibility(iconVisibility);
            // A new ColorDrawable is built on every pass, with the chapter's color used as the
            // ARGB value.
            this.divider.setBackground(new ColorDrawable(color));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
