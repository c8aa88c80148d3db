/*
 * A stateless listener, shared through INSTANCE, which ReviewFlowListener attaches to the review
 * launch task. When that task completes, whether it succeeded or failed, it only writes an info
 * log under the ProfileFragment tag.
 */
package app.profile;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    public static final ReviewCompleteListener INSTANCE = new ReviewCompleteListener();

    @Override
    public final void onComplete(Task<Void> task) {
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(task, "it");
        Log.i("ProfileFragment", "requestInAppReview. launchReviewFlow completed");
    }
}
