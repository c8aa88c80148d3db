/*
 * Lists a rule's exercises as cards in a RecyclerView. The adapter owns its list, but the list is
 * filled from outside, and callers notify the adapter after changing it. Each row shows the title,
 * premium and private markers, and either a score with an optional medal or a not-scored state. A
 * tap either starts the exercise through onStartExercise or, for a premium exercise when the
 * adapter lacks premium access, calls onPremiumRequired instead.
 */
package app.ruledetail.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.progress.RuleDetail;
import app.core.request.Medal;
import app.ui.binding.CardViews;

import com.syneren.russian.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseAdapter extends RecyclerView.Adapter {
    /**
     * Mutable backing list; the row count and each row's data come straight from it by position.
     */
    public final List<RuleDetail.Exercise> exercises;
    public final Function0<Unit> onPremiumRequired;
    public final Function1<? super RuleDetail.Exercise, Unit> onStartExercise;
    /**
     * When true, premium exercises are treated like any other and open normally.
     */
    public final boolean premium;

    public ExerciseAdapter(boolean premium, Function1<? super RuleDetail.Exercise, Unit> onStartExercise, Function0<Unit> onPremiumRequired) {
        super();
        Intrinsics.checkNotNullParameter(onStartExercise, "onStartExercise");
        Intrinsics.checkNotNullParameter(onPremiumRequired, "onPremiumRequired");
        this.premium = premium;
        this.onStartExercise = onStartExercise;
        this.onPremiumRequired = onPremiumRequired;
        this.exercises = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.exercises.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_item, parent, false);
        // Id of the first view that could not be found, for the error message
        int missingId = R.id.medal_image_view;
        // Views are looked up in order, and missingId advances just before each lookup, so the
        // error names the first view that is absent. For example, a layout without the score view
        // fails with score_text_view's resource name.
        ImageView medalImageView = (ImageView) view.findViewById(R.id.medal_image_view);
        if (medalImageView != null) {
            missingId = R.id.not_completed_text_view;
            TextView notCompletedTextView = (TextView) view.findViewById(R.id.not_completed_text_view);
            if (notCompletedTextView != null) {
                missingId = R.id.premium_icon;
                ImageView premiumIcon = (ImageView) view.findViewById(R.id.premium_icon);
                if (premiumIcon != null) {
                    missingId = R.id.private_icon;
                    ImageView privateIcon = (ImageView) view.findViewById(R.id.private_icon);
                    if (privateIcon != null) {
                        missingId = R.id.score_text_view;
                        TextView scoreTextView = (TextView) view.findViewById(R.id.score_text_view);
                        if (scoreTextView != null) {
                            missingId = R.id.title_text_view;
                            TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view);
                            if (titleTextView != null) {
                                // The root view is cast to MaterialCardView, so the layout's root
                                // must be one.
                                CardViews binding = new CardViews((MaterialCardView) view, medalImageView,
                                        notCompletedTextView, premiumIcon, privateIcon, scoreTextView, titleTextView);
                                return new ExerciseViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the id, which makes the
        // message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        RuleDetail.Exercise exercise = this.exercises.get(index);
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        CardViews binding = viewHolder.binding;
        Context context = binding.card.getContext();
        binding.trailingText.setText(exercise.title);
        FrameLayout card;
        View.OnClickListener listener;
        // Only a non-premium adapter showing a premium exercise gets the premium marker and the
        // premium listener. For example, premium=false with isPremium=true routes the tap to
        // onPremiumRequired, while premium=true opens every exercise.
        if (!this.premium && exercise.isPremium) {
            binding.startIcon.setVisibility(View.VISIBLE);
            card = binding.card;
            listener = new PremiumClickListener(this);
        } else {
            binding.startIcon.setVisibility(View.GONE);
            card = binding.card;
            listener = new ExerciseClickListener(this, exercise);
        }
        // A new listener replaces the previous one on every bind, so a recycled card never keeps
        // another exercise's click target.
        card.setOnClickListener(listener);
        binding.endIcon.setVisibility(exercise.isPrivate ? View.VISIBLE : View.GONE);
        // Every branch below sets the visibility of title, subtitle and icon, so a recycled holder
        // carries no state over from its last exercise.
        Float score = exercise.score;
        if (score != null) {
            binding.title.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(context.getString(R.string.score_title_format, score));
            float floatValue = score;
            // Exactly 5.0 is gold. Any other score of 4.5 or more is silver, 3.5 up to below 4.5
            // is bronze, and anything lower gets no medal. For example, 4.7 gives silver and 3.4
            // gives no icon.
            Medal medal = floatValue == 5.0f ? Medal.GOLD : floatValue >= 4.5f ? Medal.SILVER : floatValue >= 3.5f ? Medal.BRONZE : null;
            if (medal != null) {
                // The drawable is picked by the medal's ordinal; an ordinal above 2 throws
                // NoWhenBranchMatchedException.
                int ordinal = medal.ordinal();
                int iconRes;
                if (ordinal == 0) {
                    iconRes = R.drawable.medal_gold_icon;
                } else if (ordinal == 1) {
                    iconRes = R.drawable.medal_silver_icon;
                } else if (ordinal == 2) {
                    iconRes = R.drawable.medal_bronze_icon;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(iconRes);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
        } else {
            // An exercise with no score shows the title view and hides the subtitle and the medal
            // icon.
            binding.title.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.GONE);
            binding.icon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the looked-up views so that binding does not search the hierarchy again; the card
     * serves as the item view.
     */
    public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;

        public ExerciseViewHolder(CardViews binding) {
            super(binding.card);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
