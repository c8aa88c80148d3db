/*
 * Observer on the view model's item list. For an empty list it hides the list title. For a
 * non-empty list it shows the title and gives the RecyclerView a ReportAdapter over the items, a
 * spacing decoration and a vertical linear layout manager. Row rule clicks travel through an
 * ItemShowRuleClickReference to the view model's listener. Because it reads fragment.binding, it
 * must only run while the fragment's view exists, which observing with the view lifecycle owner
 * ensures.
 */
package app.report.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.core.decoration.SpacingItemDecoration;
import app.quiz.report.listener.ReportAdapter;
import app.report.databinding.ReportContentBinding;
import app.quiz.progress.card.ReportCard;

public final class ReportItemsObserver implements Observer {
    
    public final LordaZaReportFragment fragment;

    public ReportItemsObserver(LordaZaReportFragment reportFragment) {
        
        this.fragment = reportFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LordaZaReportFragment reportFragment = this.fragment;
        // Unchecked cast; the LiveData is expected to hold a List of ReportCard.
        List<ReportCard> items = (List) obj;
        int defaultIndex = LordaZaReportFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(reportFragment, "this$0");
        // With no items, only the title is hidden (8 is View.GONE) and the RecyclerView is left
        // unchanged.
        if (items.isEmpty()) {
            ReportContentBinding emptyBinding = reportFragment.binding;
            Intrinsics.checkNotNull(emptyBinding);
            emptyBinding.recyclerViewTitle.setVisibility(8);
        }
        else {
            ReportContentBinding titleBinding = reportFragment.binding;
            Intrinsics.checkNotNull(titleBinding);
            // 0 is View.VISIBLE.
            titleBinding.recyclerViewTitle.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue(items, "items");

            // Binds to the current view model, so a rule click in a row reaches ruleClickListener
            // while it is set.
            ItemShowRuleClickReference itemShowRuleClickReference = new ItemShowRuleClickReference(reportFragment.getViewModel());
            ReportAdapter adapter = new ReportAdapter(items, itemShowRuleClickReference);
            // Converts the item_margin dimension to pixels for the spacing decoration.
            int dimensionPixelSize = reportFragment.getResources().getDimensionPixelSize(R.dimen.item_margin);
            ReportContentBinding binding = reportFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setAdapter(adapter);
            ReportContentBinding binding2 = reportFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize));
            ReportContentBinding binding3 = reportFragment.binding;
            Intrinsics.checkNotNull(binding3);
            RecyclerView recyclerView = binding3.recyclerView;
            Context context = reportFragment.getContext();
            // A vertical LinearLayoutManager built on the fragment's context.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

        }
    }

}
