/*
 * Holds the progress bar, progress text, description and title views of a loading card, which a
 * subclass fills when its bindings execute.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingCardBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView descriptionText;
    public final TextView titleText;

    public LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImageView
        , ProgressBar progressBar
        , TextView progressText
        , TextView descriptionText
        , TextView titleText
    ) {
        // The local field count tells the base class how many observable fields a subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
