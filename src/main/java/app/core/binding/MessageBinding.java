/*
 * Binds a layout whose FrameLayout root must contain the message TextView, giving typed access to
 * both.
 */
package app.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syneren.russian.R;

public final class MessageBinding {
    public final FrameLayout root;

    public final TextView messageText;

    public MessageBinding(FrameLayout rootView,
        TextView messageText) {
        this.root = rootView;
        this.messageText = messageText;
    }

    public static MessageBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to one shared error path, while a found
        // view returns early.
        missingId: {
            id = R.id.message_text_view;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The cast is unchecked, so a root of another type throws ClassCastException.
            return new MessageBinding((FrameLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
