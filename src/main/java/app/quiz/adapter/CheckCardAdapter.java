/*
 * Shows a list of CheckCard items as checkbox rows in a RecyclerView. onCreateViewHolder inflates
 * a row and wires an optional click callback through CheckCardClickListener. onBindViewHolder then
 * paints each row from its card: a graded row gets a disabled checkbox and a coloured indicator
 * strip, while a HIDE row stays tappable with the strip hidden. The callback receives the tapped
 * row's adapter position.
 */
package app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckCardAdapter extends RecyclerView.Adapter<CheckCardAdapter.CheckCardViewHolder> {
    /**
     * Starts empty, and nothing in this class adds to it or notifies the RecyclerView, so whoever
     * changes it must also tell the RecyclerView before rows reflect the change.
     */
    public final List<CheckCard> items;
    public final Function1<Integer, Unit> onItemClick;
    /**
     * ARGB colour ints for the indicator strip of RIGHT and WRONG rows; they are public and not
     * final, so a new value shows only on rows bound after the change.
     */
    public int rightColor;
    public int wrongColor;

    public static final class CheckCardViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCheckBox checkBox;
        public final View indicatorView;

        public CheckCardViewHolder(View view, Function1<? super Integer, Unit> onItemClick) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "view");
                View findViewById = view.findViewById(R.id.checkbox);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.checkbox)");
                this.checkBox = (MaterialCheckBox) findViewById;
                View findViewById2 = view.findViewById(R.id.indicator_view);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.indicator_view)");
                this.indicatorView = findViewById2;
                // With no callback the row view gets no listener at all, so tapping the row does
                // nothing through this path.
                if (onItemClick != null) {
                    view.setOnClickListener(new CheckCardClickListener(onItemClick, this));
                }
            }
        }

        // Default-argument constructor: bit 1 of the mask drops the click callback.
        public CheckCardAdapter(Function1 onItemClick, int mask) {
        // Colours and list start as in the other constructor; only the callback depends on the
        // mask, so mask 1 gives rows with no click listener.
        this.onItemClick = (mask & 1) != 0 ? null : onItemClick;
        this.wrongColor = -65536;
        this.rightColor = -16711936;
        this.items = new ArrayList();
    }

    public CheckCardAdapter(Function1<? super Integer, Unit> onItemClick) {
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.wrongColor = -65536;
        this.rightColor = -16711936;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(CheckCardViewHolder viewHolder, int position) {
        CheckCardViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CheckCard card = this.items.get(position);
        // Ordinal 0 is WRONG, 1 is RIGHT and 2 is HIDE, following the enum's declaration order.
        int ordinal = card.indicator.ordinal();
        if (ordinal == 0) {
            // Disabling the checkbox is what makes CheckCardClickListener ignore later taps on
            // this row; visibility 0 is View.VISIBLE.
            holder.checkBox.setEnabled(false);
            holder.indicatorView.setVisibility(0);
            holder.indicatorView.setBackgroundColor(this.wrongColor);
        } else if (ordinal == 1) {
            holder.checkBox.setEnabled(false);
            holder.indicatorView.setVisibility(0);
            holder.indicatorView.setBackgroundColor(this.rightColor);
        } else if (ordinal == 2) {
            holder.checkBox.setEnabled(true);
            // Visibility 4 is View.INVISIBLE, which hides the strip but keeps its layout space, so
            // a row keeps its size when it moves between hidden and graded.
            holder.indicatorView.setVisibility(4);
        }
        // Set on every bind because a recycled holder still shows whatever the previous row left
        // there.
        holder.checkBox.setText(card.text);
        holder.checkBox.setChecked(card.checked);
    }

    @Override
    public CheckCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_check_card, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new CheckCardViewHolder(inflate, this.onItemClick);
    }
}
