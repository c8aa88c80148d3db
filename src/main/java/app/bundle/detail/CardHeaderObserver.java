/*
 * Copies each CardHeader it receives into the fragment's card header views. The title and
 * completed percentage are written as text, and the score is first formatted by ScoreFormatter.
 * The fragment's binding is read on every change, so values must only arrive while that binding is
 * set.
 */
package app.bundle.detail;

import android.widget.TextView;

import com.syneren.russian.R;

import app.format.ScoreFormatter;
import app.training.databinding.SummaryBinding;
import app.training.databinding.TrainingCentreBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CardHeaderObserver implements Observer {
    public final BundleDetailFragment fragment;

    public CardHeaderObserver(BundleDetailFragment bundleDetailFragment) {
        this.fragment = bundleDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BundleDetailFragment bundleDetailFragment = this.fragment;
        CardHeader cardHeader = (CardHeader) obj;
        int noViewId = BundleDetailFragment.NO_VIEW_ID;
        TrainingCentreBinding trainingCentreBinding = bundleDetailFragment.binding;
        // A cleared binding throws here, so delivery has to stop once the fragment's views are
        // gone.
        Intrinsics.checkNotNull(trainingCentreBinding);
        SummaryBinding summaryBinding = trainingCentreBinding.cardHeader;
        // The title goes into percentageView and the score into titleView. These pairings follow
        // the binding fields, not the CardHeader field names.
        summaryBinding.percentageView.setText(cardHeader.title);
        TextView textView = summaryBinding.titleView;
        ScoreFormatter scoreFormatter = ScoreFormatter.INSTANCE;
        textView.setText(ScoreFormatter.formatScore(cardHeader.averageScore));
        // completedPercentage is the format argument of R.string.percentage_format.
        summaryBinding.subtitleView.setText(bundleDetailFragment.getString(R.string.percentage_format, cardHeader.completedPercentage));
    }
}
