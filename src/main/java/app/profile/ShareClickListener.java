package app.profile;

import android.content.Intent;
import android.view.View;

import com.syneren.russian.R;

/**
 * Offers a short text about the app to any app that can send text.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ShareClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.profile_share_message));
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.profile_share)));
    }
}
