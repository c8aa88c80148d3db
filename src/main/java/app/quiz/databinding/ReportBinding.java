/*
 * Abstract data binding for the report layout. It exposes the RecyclerView, the header as a
 * HistoryListBinding and the scroll view, and declares a ReportViewModel setter that
 * ReportBindingImpl implements.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.binding.HistoryListBinding;
import app.quiz.report.fragment.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {
    public final RecyclerView reportList;
    public final HistoryListBinding reportHeader;
    public final NestedScrollView scrollView;

    /**
     * ReportBindingImpl's setVariable sends variable id 3 here.
     */
    public abstract void setViewModel(ReportViewModel reportViewModel);

    public ReportBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, TextView textView, HistoryListBinding historyListBinding, NestedScrollView nestedScrollView) {
        super(bindingComponent, view, localFieldCount);
        this.reportList = recyclerView;
        this.reportHeader = historyListBinding;
        this.scrollView = nestedScrollView;
    }
}
