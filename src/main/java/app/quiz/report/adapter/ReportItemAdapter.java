/*
 * Renders report items in a RecyclerView, tinting each row's indicator by outcome and showing its
 * instruction. The owner fills the public items list and then notifies the adapter. Every created
 * holder receives the shared click callback, and each bind attaches a listener that reports the
 * clicked position back through that callback.
 */
package app.quiz.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the report items, each with a right or wrong indicator and its instruction.
 */
public final class ReportItemAdapter extends RecyclerView.Adapter {
	
  /**
   * Colour values for the indicator background: the first is used for right items and the second
   * for wrong ones.
   */
  public final int correctColor;
  public final int wrongColor;
  public final Function1<Integer, Unit> onItemClick;
  /**
   * Starts empty and is changed in place by the owner; getItemCount reads its size directly, so
   * every change must be followed by a notify call before the list is laid out again.
   */
  public final List<ReportItem> items;

  @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(
    @NotNull final ViewGroup parent, int viewType) {

    Intrinsics.checkNotNullParameter(parent, "parent");

    // Inflated without attaching to the parent, because RecyclerView attaches the row view itself.
    final View view = 
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.quiz_report_item, parent, false);

    Intrinsics.checkNotNullExpressionValue(view, "view");
    
    final Function1<Integer, Unit> onClick = this.onItemClick;
    return new ItemViewHolder(view, onClick);
  }

  @Override
  public final void onBindViewHolder( 
    @NotNull final RecyclerView.ViewHolder holder,
    int position) {

    final ItemViewHolder itemHolder = (ItemViewHolder)holder;
    Intrinsics.checkNotNullParameter(itemHolder, "holder");

    // The position must lie within the items list, or List.get throws.
    final ReportItem item = this.items.get(position);

    Intrinsics.checkNotNullParameter(item, "item");
    itemHolder.indicatorView
              .setBackgroundColor(item.isRightQuiz ? this.correctColor : this.wrongColor);
    itemHolder.instructionTextView.setText(item.instruction);
    // A fresh listener is set on every bind, but it reads the position only when clicked, so a
    // recycled holder reports the row it currently shows.
    itemHolder.itemView.setOnClickListener(new ItemClickListener(itemHolder));
  }

  public final int getItemCount() {
    return this.items.size();
  }
  
  public ReportItemAdapter(
    final int correctColor, final int wrongColor, 
    @NotNull final Function1<? super Integer, Unit> onItemClick) {

    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");

    this.correctColor = correctColor;
    this.wrongColor = wrongColor;
    this.onItemClick = (Function1<Integer, Unit>)onItemClick;
    this.items = (List<ReportItem>)(new ArrayList<ReportItem>());
  }
  
  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    
    public final View indicatorView;
    public final TextView instructionTextView;
    public final Function1<Integer, Unit> onItemClick;

    public ItemViewHolder(
      @NotNull final View view, @NotNull final Function1<? super Integer, Unit> onClick) {

      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.onItemClick = (Function1<Integer, Unit>)onClick;

      final View indicatorFromId = view.findViewById(R.id.indicator_view);
      Intrinsics.checkNotNullExpressionValue(indicatorFromId, "view.findViewById(R.id.indicator_view)");
      this.indicatorView = indicatorFromId;

      final View instructionFromId = view.findViewById(R.id.instruction_text_view);
      Intrinsics.checkNotNullExpressionValue(instructionFromId, "view.findViewById(R.id.instruction_text_view)");
      // The cast requires the layout to declare a TextView under this id.
      this.instructionTextView = (TextView)instructionFromId;
    }
  }
}
