/*
 * Declares the score, icon, percentage and title views of a rule header card and the model slot a
 * subclass binds into them. The constructor also receives the two title labels and the content
 * layout, which it does not store.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ruledetail.header.RuleDetailHeader;

public abstract class RuleHeaderCardBinding extends ViewDataBinding {
    /**
     * Written through setViewModel in a subclass and read when the bindings execute.
     */
    public RuleDetailHeader mViewModel;
    public final TextView scoreText;
    public final ImageView iconView;
    public final TextView percentText;
    public final TextView titleText;

    public RuleHeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView scoreText
        , TextView averageScoreTitleText
        , ImageView iconView
        , ConstraintLayout cardContent
        , TextView percentText
        , TextView completedTitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreText = scoreText;
        this.iconView = iconView;
        this.percentText = percentText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(RuleDetailHeader ViewModel);
}
