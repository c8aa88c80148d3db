/*
 * Holds the five views of a report header found under a ConstraintLayout root. bind looks up each
 * id in a fixed order and builds the binding from the found views by position.
 */
package app.shared.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneren.russian.R;

/**
 * View binding of the report header (report_header): medal, headline, new-best mark, score and
 * the percentage of right answers.
 */
public final class HistoryListBinding {
    public final ConstraintLayout root;

    public final TextView completePercentage;

    public final TextView headerText;

    public final ImageView medalIcon;

    public final View newBestIcon;

    public final TextView score;

    public HistoryListBinding(ConstraintLayout rootView, TextView completePercentage, TextView headerText,
            ImageView medalIcon, View newBestIcon, TextView score) {
        this.root = rootView;
        this.completePercentage = completePercentage;
        this.headerText = headerText;
        this.medalIcon = medalIcon;
        this.newBestIcon = newBestIcon;
        this.score = score;
    }

    public static HistoryListBinding bind(View rootView) {
        // This order fixes each view's index below: 0 percentage, 1 header text, 2 medal, 3
        // new-best mark, 4 score.
        int[] ids = {R.id.complete_percentage, R.id.header_text, R.id.medal_icon, R.id.new_best_icon, R.id.score};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The first missing id ends the loop, so the error names only that one.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Index 3 stays a plain View, so the new-best mark may be any view type. The others are
        // cast to their field types and throw ClassCastException if the layout uses a different
        // type.
        return new HistoryListBinding((ConstraintLayout) rootView, (TextView) views[0], (TextView) views[1],
                (ImageView) views[2], views[3], (TextView) views[4]);
    }
}
