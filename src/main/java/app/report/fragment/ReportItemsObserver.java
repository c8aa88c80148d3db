package app.report.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import f.p.r;

import i.q.b.j_2;

import java.util.List;

import app.core.decoration.SpacingItemDecoration;
import app.quiz.report.listener.ReportAdapter;
import app.report.databinding.ReportContentBinding;
import app.quiz.progress.card.ReportCard;

/**
 * Reacts to the report's card list by filling the list view, or hiding its title when there are no
 * cards.
 */
public final class ReportItemsObserver implements r {
    
    public final LordaZaReportFragment fragment;

    public ReportItemsObserver(LordaZaReportFragment reportFragment) {
        
        this.fragment = reportFragment;
    }

    @Override
    public final void d(Object obj) {
        LordaZaReportFragment reportFragment = this.fragment;
        List<ReportCard> items = (List) obj;
        int defaultIndex = LordaZaReportFragment.DEFAULT_INDEX;
        j_2.e(reportFragment, "this$0");
        // An empty list hides the title (8 is View.GONE) and leaves any earlier adapter in place.
        if (items.isEmpty()) {
            // The fragment's binding is null after S(), so this depends on no delivery arriving
            // after that.
            ReportContentBinding emptyBinding = reportFragment.binding;
            j_2.c(emptyBinding);
            emptyBinding.recyclerViewTitle.setVisibility(8);
        }
        else {
            ReportContentBinding titleBinding = reportFragment.binding;
            j_2.c(titleBinding);
            // 0 is View.VISIBLE.
            titleBinding.recyclerViewTitle.setVisibility(0);
            j_2.d(items, "items");

            // Rule clicks on an item are routed to the view model's listener.
            ItemShowRuleClickReference itemShowRuleClickReference = new ItemShowRuleClickReference(reportFragment.getViewModel());
            ReportAdapter adapter = new ReportAdapter(items, itemShowRuleClickReference);
            // Item spacing in pixels, taken from the item margin dimension.
            int dimensionPixelSize = reportFragment.x().getDimensionPixelSize(R.dimen.item_margin);
            ReportContentBinding binding = reportFragment.binding;
            j_2.c(binding);
            binding.recyclerView.setAdapter(adapter);
            ReportContentBinding binding2 = reportFragment.binding;
            j_2.c(binding2);
            binding2.recyclerView.g(new SpacingItemDecoration(dimensionPixelSize, 0, false, 6));
            ReportContentBinding binding3 = reportFragment.binding;
            j_2.c(binding3);
            RecyclerView recyclerView = binding3.recyclerView;
            Context context = reportFragment.m();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

        }
    }

}
