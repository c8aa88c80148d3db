package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import b.c.b.d.a.h.n;
import b.c.b.d.a.h.r;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ReviewFlowListener implements b.c.b.d.a.h.a {
    public final HomeFragment fragment;
    public final b.c.b.d.a.f.c_2 manager;

    public ReviewFlowListener(b.c.b.d.a.f.c_2 reviewManager, HomeFragment homeFragment) {
        this.manager = reviewManager;
        this.fragment = homeFragment;
    }

    // Launches the in-app review dialog once the review flow request has succeeded.
    @Override
    public final void a(r task) {
        b.c.b.d.a.f.c_2 reviewManager = this.manager;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.UNSET;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful request carries a ReviewInfo; on failure the exception message,
        // possibly null, is logged below.
        if (task.f()) {
            Object result = task.e();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity activity = homeFragment.m0();
            // The review dialog runs through the wrapper activity, started from the fragment's
            // host activity.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // The current system UI visibility flags are passed along with the confirmation
            // intent.
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            n taskSource = new n<>();
            // The result receiver is tied to taskSource, whose task gets the logging listener
            // below.
            intent.putExtra("result_receiver", new b.c.b.d.a.f.b_2(reviewManager.b, taskSource));
            activity.startActivity(intent);
            r launchTask = taskSource.a;
            ReviewCompleteListener reviewCompleteListener = ReviewCompleteListener.INSTANCE;
            Objects.requireNonNull(launchTask);
            Executor executor = b.c.b.d.a.h.e_2.a;
            launchTask.b.a(new b.c.b.d.a.h.g_2<>(executor, reviewCompleteListener));
            // Called after the listener is registered, so the completion log is not missed.
            launchTask.c();
            return;
        }
        Exception exception = task.d();
        Log.i("ProfileFragment", Intrinsics.stringPlus("requestInAppReview. requestReviewFlow exception: ", exception == null ? null : exception.getMessage()));
    }
}
