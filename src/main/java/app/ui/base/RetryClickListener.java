/*
 * Click listener that reruns the fragment's view model load, so a retry control repeats loading.
 */
package app.ui.base;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public RetryClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        BaseFragment fragment = this.fragment;
        int requestCode = BaseFragment.REQUEST_CODE;

        // Each click triggers another load call.
        fragment.getViewModel().load();
    }
}
