package app.profile;

import android.util.Log;

import b.c.b.d.a.h.r;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements b.c.b.d.a.h.a {
    public static final ReviewCompleteListener INSTANCE = new ReviewCompleteListener();

    @Override
    public final void a(r task) {
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(task, "it");
        // Only logs completion; the task result is not read, so nothing reports whether a review
        // was left.
        Log.i("ProfileFragment", "requestInAppReview. launchReviewFlow completed");
    }
}
