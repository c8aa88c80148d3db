/*
 * Abstract base for a data-bound layout with an image view and a text view; the constructor only
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IdeaCardBindingBase extends ViewDataBinding {
    public IdeaCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ideaImageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
