/*
 * Shows a list of ParagraphItem as collapsible cards in a RecyclerView. onCreateViewHolder
 * inflates the paragraph_item layout, looks up each required child in turn and wraps them in a
 * ParagraphItemBinding, throwing with the missing view's resource name if a lookup fails.
 * onBindViewHolder writes the item's header and content, resets the card to collapsed and attaches
 * a fresh ParagraphToggleListener, which then flips the content's visibility on each click. The
 * adapter holds the list it was given and reads it directly for count and binding.
 */
package app.rule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rule.binding.ParagraphItemBinding;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParagraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Read on every count and bind, so changes to this list must be reported to the adapter through
   * the RecyclerView notify methods.
   */
  public final List<ParagraphItem> items;

  public ParagraphAdapter(List<ParagraphItem> list) {
    super();
    Intrinsics.checkNotNullParameter(list, "items");
    items = list;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Inflated without attaching, since RecyclerView adds item views to the parent itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.paragraph_item, viewGroup, false);
    // tracks the view being looked up, for the error message below
    int missingId = R.id.arrow_icon;
    ImageView arrowIcon = (ImageView) view.findViewById(R.id.arrow_icon);
    if (arrowIcon != null) {
      missingId = R.id.content_header_text_view;
      TextView headerText = (TextView) view.findViewById(R.id.content_header_text_view);
      if (headerText != null) {
        missingId = R.id.content_text_view;
        TextView contentText = (TextView) view.findViewById(R.id.content_text_view);
        if (contentText != null) {
          missingId = R.id.title_view;
          LinearLayout titleView = (LinearLayout) view.findViewById(R.id.title_view);
          if (titleView != null) {
            // The layout's root is cast to MaterialCardView, so the root must be one or this
            // throws ClassCastException.
            ParagraphItemBinding inflate = new ParagraphItemBinding((MaterialCardView) view, arrowIcon,
                headerText, contentText, titleView);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            return new ParagraphViewHolder(inflate);
          }
        }
      }
    }
    // Turns the last id set before a failed lookup into its resource name for the exception text.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder viewHolder,
      int position) {
    // The cast assumes every holder came from onCreateViewHolder above.
    ParagraphViewHolder paragraphViewHolder = (ParagraphViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(paragraphViewHolder, "holder");
    // Position must lie in 0 to size minus one; List.get throws outside that range.
    ParagraphItem paragraphItem = items.get(position);
    Intrinsics.checkNotNullParameter(paragraphItem, "item");
    paragraphViewHolder.binding.headerText.setText(paragraphItem.contentHeader);
    paragraphViewHolder.binding.contentText.setText(paragraphItem.content);
    // A recycled holder is reset to collapsed with its arrow down. The new listener replaces the one set for
    // the holder's previous item.
    paragraphViewHolder.binding.arrowIcon.setBackgroundResource(R.drawable.arrow_down_icon);
    paragraphViewHolder.binding.contentText.setVisibility(View.GONE);
    paragraphViewHolder.binding.card.setOnClickListener(new ParagraphToggleListener(paragraphViewHolder));
  }

  /**
   * An inner class, so each holder keeps a reference to its adapter; its itemView is the card.
   */
  public final class ParagraphViewHolder extends RecyclerView.ViewHolder {

    public final ParagraphItemBinding binding;

    public ParagraphViewHolder(
        ParagraphItemBinding paragraphItemBinding) {
      // The card is the holder's root view, and onBindViewHolder puts the click listener on it, so
      // the whole card toggles the paragraph.
      super(paragraphItemBinding.card);
      Intrinsics.checkNotNullParameter(ParagraphAdapter.this, "this$0");
      Intrinsics.checkNotNullParameter(paragraphItemBinding, "binding");
      binding = paragraphItemBinding;
    }
  }
}
