/*
 * Binds a RuleSummary to a summary card: the title, the percent formatted as text, and the average
 * score formatted by ScoreFormatter. setSummary or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the bits under the lock, and if bit 1 or bit
 * 2 was set it writes all three text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.format.ScoreFormatter;
import app.rules.model.RuleSummary;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

public class SummaryBindingImpl extends SummaryBinding {
    public static final SparseIntArray sViewsWithIds;
    public final MaterialCardView mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The two label views get ids and slots 4 and 5 so they can be found, but nothing writes
        // data to them.
        sparseIntArray.put(R.id.average_score_title_text_view, 4);
        sViewsWithIds.put(R.id.completed_title_text_view, 5);
    }

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: 0 is the root card, 1 the title, 2 the average score, 3 the
        // percentage, and 4 and 5 the labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.averageScoreView.setTag(null);
        this.percentageView.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.mboundView0 = materialCardView;
        materialCardView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Bit 2 falls inside the mask 3, so the first pass writes every view even before any
        // summary is set.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setSummary and invalidateAll mark this binding dirty.
        return false;
    }

    @Override // app.ui.binding.SummaryBinding
    public void setSummary(RuleSummary summary) {
        // The summary is stored before the flag is set, so any pass that sees bit 1 also sees the
        // new summary.
        this.mSummary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags together means a setSummary call made during a pass
            // leaves a new bit set, which causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RuleSummary summary = this.mSummary;
        Float averageScore = null;
        String averageScoreText = null;
        long changedFlags = dirtyFlags & 3;
        String titleText;
        String percentageText;
        if (changedFlags != 0) {
            int percent;
            // A null summary gives a null title and percent 0, and formatScore is called with
            // null.
            if (summary != null) {
                averageScore = summary.averageScore;
                titleText = summary.title;
                percent = summary.percent;
            } else {
                titleText = null;
                percent = 0;
            }
            // Unlike the chapter row, the formatted score is shown as is, without an extra string
            // resource around it.
            averageScoreText = ScoreFormatter.formatScore(averageScore);
            // Puts the stored percent into percentage_format. For example, a summary with progress
            // 3 of 8 passes 37.
            percentageText = this.percentageView.getResources().getString(R.string.percentage_format, Integer.valueOf(percent));
        } else {
            percentageText = null;
            titleText = null;
        }
        // Views are written only when bit 1 or bit 2 was set, so a pass without either bit leaves
        // the card as it was.
        if (changedFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageScoreView, averageScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageView, percentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
}
