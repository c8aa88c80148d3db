/*
 * On a click, builds a SENDTO intent whose data is the URI read from the
 * profile_feedback_action_mail string resource, and starts it from the owning HomeFragment.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syneren.russian.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FeedbackClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // For SENDTO, Android offers only apps that handle the scheme of the data URI, so the apps
        // offered depend on the scheme in that string resource.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse(homeFragment.getString(R.string.profile_feedback_action_mail)));
        homeFragment.startActivity(intent);
    }
}
