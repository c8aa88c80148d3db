package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;

/**
 * Base for screens whose content, loading, repeat and message views follow the view model's
 * ViewState.
 */
public abstract class BaseFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    /**
     * All five getters must return live views by onViewCreated, because the observer and the click
     * listener use them there.
     */
    public abstract BaseViewModel getViewModel();

    public abstract View getContentView();

    public abstract View getLoadingView();

    public abstract RepeatBinding getRepeatBinding();

    public abstract MessageBinding getMessageBinding();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bound to the view lifecycle, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        getViewModel().state.observe(getViewLifecycleOwner(), new Observer<ViewState>() {
            @Override
            public void onChanged(ViewState viewState) {
                BaseFragment fragment = BaseFragment.this;
                int requestCode = BaseFragment.REQUEST_CODE;

                // Each branch changes only some views; the rest keep the visibility set by an
                // earlier state.
                if (viewState instanceof ViewState.Loading) {
                    fragment.getContentView().setVisibility(View.VISIBLE);
                    fragment.getLoadingView().setVisibility(View.GONE);
                    fragment.getRepeatBinding().root.setVisibility(View.GONE);
                } else if (viewState instanceof ViewState.Offline) {
                    fragment.getContentView().setVisibility(View.GONE);
                    fragment.getLoadingView().setVisibility(View.VISIBLE);
                } else if (viewState instanceof ViewState.Failure) {
                    fragment.getContentView().setVisibility(View.GONE);
                    fragment.getRepeatBinding().root.setVisibility(View.VISIBLE);
                } else if (viewState instanceof ViewState.Message) {
                    fragment.getContentView().setVisibility(View.GONE);
                    fragment.getMessageBinding().root.setVisibility(View.VISIBLE);
                    fragment.getMessageBinding().messageText.setText(((ViewState.Message) viewState).message);
                }
            }
        });

        // Set once per view; every tap triggers a fresh load.
        getRepeatBinding().repeatButton.setOnClickListener(new RetryClickListener(this));
    }
}
