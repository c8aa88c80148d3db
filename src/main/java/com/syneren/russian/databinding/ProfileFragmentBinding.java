/*
 * Inflates the profile layout and looks up its five action views by id once, in the constructor.
 */
package com.syneren.russian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syneren.russian.R;

/**
 * Views of the profile screen (layout profile_fragment), looked up by id.
 */
public final class ProfileFragmentBinding {
    public final View root;
    public final View premiumCard;
    public final View settingsView;
    public final View shareView;
    public final View feedbackView;
    public final View privacyPolicyView;

    private ProfileFragmentBinding(View root) {
        this.root = root;
        // findViewById returns null for an id absent from the inflated layout, and no check
        // follows, so these fields can be null.
        this.premiumCard = root.findViewById(R.id.premium_card);
        this.settingsView = root.findViewById(R.id.settings_view);
        this.shareView = root.findViewById(R.id.share_view);
        this.feedbackView = root.findViewById(R.id.feedback_view);
        this.privacyPolicyView = root.findViewById(R.id.privacy_policy_view);
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is set, inflate returns the parent itself, so
        // root is the parent and the lookups search the whole parent.
        return new ProfileFragmentBinding(inflater.inflate(R.layout.profile_fragment, parent, attachToParent));
    }
}
