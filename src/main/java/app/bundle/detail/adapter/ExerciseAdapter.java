/*
 * Shows a list of exercises as cards, one per item. onCreateViewHolder inflates
 * R.layout.bundle_exercise_item and gathers its four child views into a HeaderCardBinding.
 * onBindViewHolder then shows either a locked state or the formatted score, sets a badge from
 * isPrivate, and attaches a click listener that passes the bound exercise to the function given at
 * construction. The adapter never changes its list, so the shown callers supply new content by
 * building a new adapter.
 */
package app.bundle.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

import app.format.ScoreFormatter;
import app.training.databinding.HeaderCardBinding;
import app.training.exercise.ExerciseBundleDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExerciseAdapter extends RecyclerView.Adapter {
    /**
     * Item count and positions come straight from this list. Changing it from outside without
     * notifying the adapter leaves the grid out of step.
     */
    public final List<ExerciseBundleDetail.Exercise> items;
    public final Function1<? super ExerciseBundleDetail.Exercise, Unit> onExerciseItemClick;

    /**
     * Keeps the card's binding so each bind reaches its views without another lookup; the card
     * root is the item view.
     */
    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public final HeaderCardBinding binding;

        public ExerciseViewHolder(HeaderCardBinding headerCardBinding) {
            super(headerCardBinding.card);
            this.binding = headerCardBinding;
        }
    }

    public ExerciseAdapter(List<ExerciseBundleDetail.Exercise> items, Function1<? super ExerciseBundleDetail.Exercise, Unit> onExerciseItemClick) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onExerciseItemClick, "onExerciseItemClick");
        this.items = items;
        this.onExerciseItemClick = onExerciseItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ExerciseBundleDetail.Exercise exercise = this.items.get(position);
        Function1<? super ExerciseBundleDetail.Exercise, Unit> onItemClick = this.onExerciseItemClick;
        Intrinsics.checkNotNullParameter(exercise, "exerciseItem");
        Intrinsics.checkNotNullParameter(onItemClick, "onExerciseItemClick");
        // Both branches set every visibility they touch, because a recycled holder keeps whatever
        // the previous item left. Example: a locked item shows only the icon, and an unlocked item
        // later bound to the same holder hides the icon and shows both texts with its own score.
        if (exercise.isLocked) {
            viewHolder.binding.icon.setVisibility(0);
            viewHolder.binding.titleView.setVisibility(8);
            viewHolder.binding.subtitleView.setVisibility(8);
        } else {
            viewHolder.binding.icon.setVisibility(8);
            TextView textView = viewHolder.binding.titleView;
            ScoreFormatter scoreFormatter = ScoreFormatter.INSTANCE;
            // Score text is only set when the item is unlocked. A locked item leaves the previous
            // text in the hidden titleView.
            textView.setText(ScoreFormatter.formatScore(exercise.score));
            viewHolder.binding.titleView.setVisibility(0);
            viewHolder.binding.subtitleView.setVisibility(0);
        }
        // The badge is shown (0) only for private exercises, whether or not they are locked.
        viewHolder.binding.badge.setVisibility(exercise.isPrivate ? 0 : 8);
        // A new listener on each bind holds this position's exercise, so a recycled card reports
        // the exercise it now shows.
        viewHolder.binding.card.setOnClickListener(new ExerciseItemClickListener(onItemClick, exercise));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.bundle_exercise_item, viewGroup, false);
        // Tracks the view being looked up so a missing one can be named in the error.
        int i2 = R.id.lock_image_view;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.lock_image_view);
        if (imageView != null) {
            i2 = R.id.private_icon;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.private_icon);
            if (imageView2 != null) {
                i2 = R.id.score_text_view;
                TextView textView = (TextView) inflate.findViewById(R.id.score_text_view);
                if (textView != null) {
                    i2 = R.id.score_title_text_view;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.score_title_text_view);
                    if (textView2 != null) {
                        // The inflated root is cast to MaterialCardView, so the layout's root
                        // element must be of that type.
                        HeaderCardBinding headerCardBinding = new HeaderCardBinding((MaterialCardView) inflate, imageView, imageView2, textView, textView2);
                        return new ExerciseViewHolder(headerCardBinding);
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. Example: if lock_image_view is found
        // but private_icon is not, the message names the private_icon resource.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
