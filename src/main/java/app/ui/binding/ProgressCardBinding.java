/*
 * Declares the views and model slot of a chapter rule progress card: score, progress and title
 * texts, an icon and a background view. A subclass writes a ChapterDetail.Rule into these views
 * when its bindings execute after setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.content.progress.ChapterDetail;

public abstract class ProgressCardBinding extends ViewDataBinding {
    /**
     * Holds the last model given to setViewModel; it is read only in executeBindings, so a new
     * model shows on the next pass.
     */
    public ChapterDetail.Rule mViewModel;
    public final TextView scoreText;
    public final ImageView iconView;
    public final View backgroundView;
    public final TextView progressText;
    public final TextView titleText;

    public ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView scoreText
        , ImageView iconView
        , View backgroundView
        , TextView progressText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreText = scoreText;
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.progressText = progressText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(ChapterDetail.Rule ViewModel);
}
