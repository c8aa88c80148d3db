/*
 * Holds the header's progress bar and close button, found by id under a root that must be a
 * LinearLayout. bind checks the progress bar first, then the close button, and stops at the first
 * missing view.
 */
package app.shared.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syneren.russian.R;

/**
 * View binding of the exercise header (exercise_header): the progress bar and the close button.
 */
public final class ExerciseBinding {
    public final LinearLayout root;

    public final ProgressBar progressBar;

    public final ImageButton closeButton;

    public ExerciseBinding(LinearLayout rootView, ProgressBar progressBar, ImageButton closeButton) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
    }

    public static ExerciseBinding bind(View rootView) {
        // id always holds the view being looked up, so the error below names the one that was
        // missing.
        int id = R.id.progress_bar;
        ProgressBar progressBar = rootView.findViewById(id);
        if (progressBar != null) {
            id = R.id.close_button;
            ImageButton closeButton = rootView.findViewById(id);
            if (closeButton != null) {
                return new ExerciseBinding((LinearLayout) rootView, progressBar, closeButton);
            }
        }
        // This is reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
