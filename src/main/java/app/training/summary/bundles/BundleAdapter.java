/*
 * Shows training bundles as clickable cards in a RecyclerView. The adapter owns a mutable bundles
 * list that outside code refills and then signals with notifyDataSetChanged, and getItemCount and
 * onBindViewHolder read that list by position. onCreateViewHolder inflates one card layout and
 * checks each needed child view. onBindViewHolder fills the texts and the private icon, then
 * attaches a BundleClickListener that hands the tapped bundle to onItemClick.
 */
package app.training.summary.bundles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.training.TrainingModuleDetail.Bundle;
import app.format.ScoreFormatter;
import app.training.databinding.BundleItemBinding;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of {@link Bundle} cards.
 *
 * <p>Bundle clicks are reported through the provided {@code onItemClick} callback.</p>
 */
public final class BundleAdapter extends RecyclerView.Adapter {

  public final List<Bundle> bundles;
  public final Function1<Bundle, Unit> onItemClick;

  public BundleAdapter(Function1<? super Bundle, Unit> onItemClick) {
    super();
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    this.onItemClick = (Function1<Bundle, Unit>) onItemClick;
    this.bundles = new ArrayList<>();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView attaches item views itself, and the same layout
    // is used for every viewType.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bundle_item, viewGroup, false);
    // Id of the view being looked up, reported if it is missing.
    int missingId = R.id.average_score_text_view;
    // Lookups run in a fixed order, and missingId is moved to each next ID before that ID is
    // looked up. If private_icon is absent, the chain stops there and the exception names
    // private_icon rather than an earlier view.
    TextView averageText = (TextView) view.findViewById(R.id.average_score_text_view);
    if (averageText != null) {
      missingId = R.id.indicator_view;
      View divider = view.findViewById(R.id.indicator_view);
      if (divider != null) {
        missingId = R.id.private_icon;
        ImageView icon = (ImageView) view.findViewById(R.id.private_icon);
        if (icon != null) {
          missingId = R.id.progress_text_view;
          TextView progressText = (TextView) view.findViewById(R.id.progress_text_view);
          if (progressText != null) {
            missingId = R.id.title_text_view;
            TextView titleView = (TextView) view.findViewById(R.id.title_text_view);
            if (titleView != null) {
              // The layout root itself is the card, so this cast throws ClassCastException if the
              // layout's top element is not a MaterialCardView.
              BundleItemBinding binding = new BundleItemBinding((MaterialCardView) view, averageText, divider, icon, progressText, titleView);
              Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,  parent, false)");
              return new BundleViewHolder(binding, null);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the remembered ID into its
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    BundleViewHolder bundleViewHolder = (BundleViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(bundleViewHolder, "holder");
    Bundle bundle = this.bundles.get(i);
    Function1<Bundle, Unit> onItemClick = this.onItemClick;
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
    Context context = bundleViewHolder.binding.card.getContext();
    bundleViewHolder.binding.titleView.setText(bundle.title);
    TextView textView = bundleViewHolder.binding.progressText;
    int n = R.string.progress_title_format;
    // Progress and maximum fill the progress format in that order, so 3 and 10 become the two
    // arguments 3, 10.
    Object[] objectArray = new Object[]{Integer.valueOf(bundle.progress), Integer.valueOf(bundle.maxProgress)};
    textView.setText(context.getString(n, objectArray));
    TextView textView2 = bundleViewHolder.binding.averageText;
    int n2 = R.string.average_score_title_format;
    Object[] objectArray2 = new Object[1];
    ScoreFormatter scoreFormatter = ScoreFormatter.INSTANCE;
    // The score is formatted first, and the resulting text becomes the single argument of the
    // average score string.
    objectArray2[0] = scoreFormatter.formatScore(bundle.averageScore);
    textView2.setText(context.getString(n2, objectArray2));
    // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes no space on bundles that are not
    // private. Both cases are set because recycled holders keep their last visibility.
    bundleViewHolder.binding.icon.setVisibility(bundle.isPrivate ? 0 : 8);
    // A new listener on each bind captures this position's bundle, so a recycled card reports the
    // item it currently shows.
    bundleViewHolder.binding.card.setOnClickListener(new BundleClickListener(onItemClick, bundle));
  }

  @Override
  public int getItemCount() {
    return this.bundles.size();
  }

  /**
   * ViewHolder for a bundle item.
   *
   * @property binding the bound views of the item layout.
   */
  public static final class BundleViewHolder extends RecyclerView.ViewHolder {
    public final BundleItemBinding binding;

    /**
     * The marker argument is not read, and the card becomes the item view that RecyclerView
     * recycles.
     */
    public BundleViewHolder(BundleItemBinding binding, DefaultConstructorMarker marker) {
      super(binding.card);
      this.binding = binding;
    }
  }
}
