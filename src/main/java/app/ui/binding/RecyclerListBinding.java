/*
 * Base type for a plain list layout with an empty-response view, a progress bar and a recycler
 * view; the constructor hands only the root and field count to the data binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.RepeatBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RepeatBinding emptyResponseBinding
        , ProgressBar loadingProgressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
