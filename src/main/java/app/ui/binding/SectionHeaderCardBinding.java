/*
 * Declares the score, percentage, subtitle and title texts of a section header card plus the model
 * slot a subclass fills them from; the two label views passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.study.chapters.model.SectionHeader;

public abstract class SectionHeaderCardBinding extends ViewDataBinding {
    /**
     * In SectionHeaderCardBindingImpl a null model clears title and subtitle and formats the
     * percentage from 0.
     */
    public SectionHeader mViewModel;
    public final TextView scoreText;
    public final TextView percentText;
    public final TextView subtitleText;
    public final TextView titleText;

    public SectionHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView scoreText
        , TextView averageScoreTitleText
        , TextView percentText
        , TextView completedTitleText
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreText = scoreText;
        this.percentText = percentText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(SectionHeader ViewModel);
}
