/*
 * One observer class serves both LiveData streams of ReportFragment and picks its action from
 * observerType. A header value goes to the fragment's bindHeader. A sentence list sets up the
 * recycler view with a vertical layout, item spacing, and an adapter given the hint margin and the
 * theme's success and error colours.
 */
package app.fillgaps.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.report.ui.ReportHeader;
import app.rule.AttrColorKt;

import app.ui.binding2.ScrollRecyclerBinding;

import app.core.decoration.SpacingItemDecoration;

import com.syneren.russian.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import fillgaps.FillGapsAdapter;

public final class ReportObserver<T> implements Observer<T> {
    // 0 observes the report header, 1 the report sentences.
    public final int observerType;
    /**
     * Held as Object and cast to ReportFragment on each use, so anything else fails with
     * ClassCastException on the first change.
     */
    public final Object fragment;

    public ReportObserver(int observerType, Object fragment) {
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override // f.p.r
    public final void onChanged(T t) {
        int type = this.observerType;
        if (type == 0) {
            ((ReportFragment) this.fragment).bindHeader((ReportHeader) t);
        } else if (type == 1) {
            List sentences = (List) t;
            int itemMargin = ((ReportFragment) this.fragment).getResources().getDimensionPixelSize(R.dimen.item_margin);
            float dimension = ((ReportFragment) this.fragment).getResources().getDimension(R.dimen.fill_gaps_hint_margin_small);
            Context context = ((ReportFragment) this.fragment).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            int successColor = AttrColorKt.getAttrColor(context, R.attr.colorSuccess);
            int errorColor = AttrColorKt.getAttrColor(context, R.attr.colorError);
            // The binding must be set here; the fragment assigns it before registering this
            // observer.
            ScrollRecyclerBinding scrollRecyclerBinding = ((ReportFragment) this.fragment).binding;
            Intrinsics.checkNotNull(scrollRecyclerBinding);
            scrollRecyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            scrollRecyclerBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(itemMargin));
            scrollRecyclerBinding.recyclerView.setAdapter(new FillGapsAdapter(sentences, dimension, successColor, errorColor));
        } else {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
