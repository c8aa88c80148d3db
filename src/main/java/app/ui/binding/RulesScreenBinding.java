/*
 * Abstract data binding for a rules screen. It exposes a scroll container, bindings for the error
 * and empty states, a title, a rule header card, a loading bar, a button and a RecyclerView, and
 * keeps the screen's RuleDetailViewModel in mViewModel. setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.ruledetail.RuleDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class RulesScreenBinding extends ViewDataBinding {
    public final NestedScrollView contentScrollView;
    public final RepeatBinding emptyResponseBinding;
    public final RuleHeaderCardBinding sectionHeader;
    public final MessageBinding documentParseErrorBinding;
    public final ProgressBar loadingProgressBar;
    public RuleDetailViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final MaterialButton readButton;
    public final TextView titleText;

    /**
     * Subclasses are expected to store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(RuleDetailViewModel ruleDetailViewModel);

    /**
     * Several parameters fill fields with different names: retryButton becomes readButton,
     * headerView becomes sectionHeader, documentErrorView becomes documentParseErrorBinding,
     * emptyResponseView becomes emptyResponseBinding, and progressBar becomes loadingProgressBar.
     * The order of arguments must follow the parameter list, not the field names.
     */
    public RulesScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView contentScrollView, MessageBinding documentErrorView, RepeatBinding emptyResponseView, TextView titleText, RuleHeaderCardBinding headerView, ProgressBar progressBar, MaterialButton retryButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScrollView = contentScrollView;
        this.documentParseErrorBinding = documentErrorView;
        this.emptyResponseBinding = emptyResponseView;
        this.titleText = titleText;
        this.sectionHeader = headerView;
        this.loadingProgressBar = progressBar;
        this.readButton = retryButton;
        this.recyclerView = recyclerView;
    }
}
