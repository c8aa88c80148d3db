/*
 * Binds a layout whose LinearLayout root must contain the repeat Button, giving typed access to
 * both.
 */
package app.core.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syneren.russian.R;

public final class RepeatBinding {
    public final LinearLayout root;

    public final Button repeatButton;

    public RepeatBinding(LinearLayout rootView, Button repeatButton) {
        this.root = rootView;
        this.repeatButton = repeatButton;
    }

    public static RepeatBinding bind(View rootView) {
        int id;
        // A missing button breaks out of this block to the shared path, which throws
        // NullPointerException naming the resource.
        missingId: {
            id = R.id.repeat_button;
            Button repeatButton = rootView.findViewById(id);
            if (repeatButton == null) {
                break missingId;
            }

            // The cast is unchecked, so a root of another type throws ClassCastException.
            return new RepeatBinding((LinearLayout) rootView, repeatButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
