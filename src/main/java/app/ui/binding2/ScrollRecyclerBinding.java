/*
 * Plain holder, not a ViewDataBinding, that keeps the root scroll view, its recycler view and an
 * included history-list binding as passed to the constructor.
 */
package app.ui.binding2;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.binding.HistoryListBinding;

public final class ScrollRecyclerBinding {

    public final RecyclerView recyclerView;

    public final HistoryListBinding rootBinding;

    public final NestedScrollView rootView;

    public ScrollRecyclerBinding(NestedScrollView rootView, RecyclerView recyclerView, HistoryListBinding rootBinding, NestedScrollView scrollView, TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootBinding = rootBinding;
    }
}
