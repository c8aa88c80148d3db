/*
 * Common base for the result-screen bindings. A concrete subclass resolves the views and
 * included-layout bindings from its own layout and passes them in, and this class exposes them as
 * public fields. Subclasses implement setItem to hold the view model whose action the screen's
 * button triggers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.nex3z.flowlayout.FlowLayout;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.fillgaps.FillGapsViewModel2;
import app.shared.binding.ExerciseBinding;

public abstract class AbstractResultBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final LinearLayout contentLayout;

    /**
     * Bindings of included layouts; a subclass passes null when its layout has no view for that
     * include, so check before use.
     */
    public final MessageBinding documentParseErrorBinding;

    public final RepeatBinding emptyResponseBinding;

    public final FlowLayout flowLayout;

    public final ExerciseBinding headerBinding;

    /**
     * Left non-final so setItem can replace it; null until setItem is first called, and click
     * handling in the subclasses ignores clicks while it is null.
     */
    public FillGapsViewModel2 item;

    public final ProgressBar loadingProgressBar;

    public final TextView sourceTextView;

    public final MaterialButtonToggleGroup toggleGroup;

    public AbstractResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, LinearLayout linearLayout, MessageBinding messageBinding, RepeatBinding repeatBinding, FlowLayout flowLayout, ExerciseBinding headerBinding, TextView instructionTextView, ProgressBar loadingProgressBar, TextView sourceTextView, MaterialButtonToggleGroup toggleGroup) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
        this.contentLayout = linearLayout;
        this.documentParseErrorBinding = messageBinding;
        this.emptyResponseBinding = repeatBinding;
        this.flowLayout = flowLayout;
        this.headerBinding = headerBinding;
        this.loadingProgressBar = loadingProgressBar;
        this.sourceTextView = sourceTextView;
        this.toggleGroup = toggleGroup;
    }

    /**
     * Implementations store the model in item, mark it dirty and request a rebind.
     */
    public abstract void setItem(FillGapsViewModel2 item);
}
