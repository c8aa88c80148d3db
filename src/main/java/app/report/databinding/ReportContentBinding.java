/*
 * Holds the report screen's views: the root scroll view, the list, its title and the bound header
 * layout. The fragment builds it once every view is found and drops it when the view is destroyed.
 */
package app.report.databinding;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.binding.HistoryListBinding;

public final class ReportContentBinding {
    public final RecyclerView recyclerView;
    public final TextView recyclerViewTitle;
    public final HistoryListBinding reportHeader;
    public final NestedScrollView root;

    // the second root reference is accepted but not kept
    public ReportContentBinding(NestedScrollView rootView, RecyclerView recyclerView, TextView recyclerViewTitle, HistoryListBinding reportHeader, NestedScrollView root) {
        // root takes the first argument.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.recyclerViewTitle = recyclerViewTitle;
        this.reportHeader = reportHeader;
    }

}
