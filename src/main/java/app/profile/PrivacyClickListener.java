/*
 * On a click, starts a VIEW intent for the URI read from the profile_privacy_policy_link string
 * resource, from the owning HomeFragment, so Android opens it in whichever app handles that URI.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syneren.russian.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PrivacyClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.profile_privacy_policy_link))));
    }
}
