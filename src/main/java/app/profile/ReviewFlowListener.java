/*
 * Handles the result of asking the review manager for review info. On success, it passes that info
 * and the HomeFragment's host activity to launchReviewFlow and attaches ReviewCompleteListener to
 * the task that call returns. On failure, it logs the exception message. In both cases the chain
 * ends here, and nothing is reported back to the fragment.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final HomeFragment fragment;
    public final ReviewManager manager;

    public ReviewFlowListener(ReviewManager reviewManager, HomeFragment homeFragment) {
        this.manager = reviewManager;
        this.fragment = homeFragment;
    }

    // Launches the in-app review dialog once the review flow request has succeeded.
    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task holds a result. Calling getResult on a failed task throws, so the
        // failure path reads getException instead.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity activity = homeFragment.requireActivity();
            // The review dialog is launched from the fragment's host activity; its completion is
            // only logged.
            Task<Void> launchTask = manager.launchReviewFlow(activity, reviewInfo);
            ReviewCompleteListener reviewCompleteListener = ReviewCompleteListener.INSTANCE;
            Objects.requireNonNull(launchTask);
            launchTask.addOnCompleteListener(reviewCompleteListener);
            return;
        }
        Exception exception = task.getException();
        // getException can be null, for example for a cancelled task, and the log then shows the
        // text null as the message.
        Log.i("ProfileFragment", "requestInAppReview. requestReviewFlow exception: " + (exception == null ? null : exception.getMessage()));
    }
}
