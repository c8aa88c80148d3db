/*
 * Switches the screen between loading, content, retry and message views as the view model's state
 * changes, and wires the retry button. Subclasses supply the view model and all four views, which
 * must already exist when onViewCreated runs. The state is observed through viewLifecycleOwner, so
 * updates stop when the fragment's view is destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding

abstract class BaseFragment : Fragment() {
    companion object {
        const val REQUEST_CODE = 0
    }

    abstract val viewModel: BaseViewModel

    abstract val contentView: View

    abstract val loadingView: View

    abstract val repeatBinding: RepeatBinding

    abstract val messageBinding: MessageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each branch sets only the views it names, so the others keep whatever visibility an
        // earlier state gave them. A state of any other type changes nothing.
        viewModel.state.observe(viewLifecycleOwner, Observer<ViewState> { viewState ->
            if (viewState is ViewState.Loading) {
                loadingView.visibility = View.VISIBLE
                contentView.visibility = View.GONE
                repeatBinding.root.visibility = View.GONE
            } else if (viewState is ViewState.Offline) {
                loadingView.visibility = View.GONE
                contentView.visibility = View.VISIBLE
            } else if (viewState is ViewState.Failure) {
                loadingView.visibility = View.GONE
                repeatBinding.root.visibility = View.VISIBLE
            } else if (viewState is ViewState.Message) {
                loadingView.visibility = View.GONE
                messageBinding.root.visibility = View.VISIBLE
                messageBinding.messageText.text = viewState.message
            }
        })

        repeatBinding.repeatButton.setOnClickListener(RetryClickListener(this))
    }
}
