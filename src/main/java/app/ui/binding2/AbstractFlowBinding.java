/*
 * Abstract base for a data-bound layout with a flow layout and a text view; its constructor
 * forwards only the component, root and observed-field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

public abstract class AbstractFlowBinding extends ViewDataBinding {
    public AbstractFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
