/*
 * Shows a list of rules in a RecyclerView. Each row inflates the rule_item layout into a
 * ProgressCardBinding, binds the rule at its position as the view model, and sends taps to the
 * constructor's callback through a RuleClickListener. The items list starts empty, is owned by the
 * adapter, and is read directly by getItemCount and onBindViewHolder.
 */
package app.rules.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.content.progress.ChapterDetail;
import app.ui.binding.ProgressCardBinding;

import com.syneren.russian.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RuleAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Backing list, indexed by adapter position. Callers fill it in place, because the adapter
     * only reads it.
     */
    public final List<ChapterDetail.Rule> items;

    /**
     * Keeps the binding and the click callback together, so a RuleClickListener can reach the
     * callback from just the holder.
     */
    public static final class RuleViewHolder extends RecyclerView.ViewHolder {
        public final ProgressCardBinding binding;
        public final Function1<Integer, Unit> onClick;

        public RuleViewHolder(ProgressCardBinding binding, Function1<? super Integer, Unit> onClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.binding = binding;
            this.onClick = (Function1<Integer, Unit>) onClick;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates RuleViewHolder instances.
        RuleViewHolder holder = (RuleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChapterDetail.Rule item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setViewModel(item);
        // The listener resolves the position on each tap, so rows that shifted after binding
        // report their current index.
        holder.binding.getRoot().setOnClickListener(new RuleClickListener(holder));
        // Flushes the binding right away so that a recycled card does not show the previous rule
        // until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The rule_item layout is expected to generate a ProgressCardBinding. The cast below
        // depends on that.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rule_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layout.rule_item, parent, false)");
        return new RuleViewHolder((ProgressCardBinding) inflate, this.onItemClick);
    }

    public RuleAdapter(Function1<? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.items = new ArrayList<>();
    }
}
