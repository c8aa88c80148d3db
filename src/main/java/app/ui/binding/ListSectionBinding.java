/*
 * Declares the views and the view model slot of a section list screen: a scroll view, a progress
 * bar, a recycler view, two included message layouts wrapped in their own bindings, and an
 * included section header card binding. A subclass fills these fields from the inflated layout and
 * defines how a section detail model reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.study.section.detail.SectionDetailViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {
    /**
     * Written through setViewModel in a subclass, which also schedules the pass that reads it.
     */
    public SectionDetailViewModel mViewModel;
    public final NestedScrollView contentScrollView;
    public final MessageBinding documentParseErrorBinding;
    public final RepeatBinding emptyResponseBinding;
    public final SectionHeaderCardBinding sectionHeader;
    public final ProgressBar loadingProgressBar;
    public final RecyclerView recyclerView;

    public ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView contentScrollView
        , MessageBinding documentParseErrorBinding
        , RepeatBinding emptyResponseBinding
        , SectionHeaderCardBinding sectionHeader
        , ProgressBar loadingProgressBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScrollView = contentScrollView;
        this.documentParseErrorBinding = documentParseErrorBinding;
        this.emptyResponseBinding = emptyResponseBinding;
        this.sectionHeader = sectionHeader;
        this.loadingProgressBar = loadingProgressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(SectionDetailViewModel ViewModel);
}
