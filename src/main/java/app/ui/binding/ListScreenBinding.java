/*
 * Abstract data binding for a list screen. It exposes the scroll container, bindings for the error
 * and empty states, an included summary header card, a loading bar and a RecyclerView. The
 * screen's ChapterDetailViewModel is kept in mAdapter and set through setAdapter.
 * ListScreenBindingImpl implements that setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.study.chapter.detail.ChapterDetailViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final NestedScrollView contentScrollView;
    public final MessageBinding documentParseErrorBinding;
    public final RepeatBinding emptyResponseBinding;
    public final SummaryBinding headerCard;
    public ChapterDetailViewModel mAdapter;
    public final ProgressBar loadingProgressBar;
    public final RecyclerView recyclerView;

    /**
     * In the implementation, this value's uiStateLive supplies the RuleSummary shown on the header
     * card.
     */
    public abstract void setAdapter(ChapterDetailViewModel chapterDetailViewModel);

    /**
     * Parameter names differ from the fields they fill: documentErrorView goes to
     * documentParseErrorBinding, emptyResponseView to emptyResponseBinding, progressBar to
     * loadingProgressBar. In ListScreenBindingImpl the first two can be null when their views are
     * absent.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView contentScrollView, MessageBinding documentErrorView, RepeatBinding emptyResponseView, SummaryBinding headerCard, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentScrollView = contentScrollView;
        this.documentParseErrorBinding = documentErrorView;
        this.emptyResponseBinding = emptyResponseView;
        this.headerCard = headerCard;
        this.loadingProgressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
