/*
 * Shows one rule document named by a RuleContentRequest passed in the fragment arguments. The
 * request is handed to a Koin-provided RuleContentViewModel. On each view creation the fragment
 * sets HtmlParser's colors from theme attributes, launches load in the view model's scope, and
 * observes content with a RuleContentObserver that updates the same binding. The retry button gets
 * its own listener holding this fragment.
 */
package app.rule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.core.request.RuleContentRequest
import app.html.HtmlParser
import com.syneren.russian.R
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.rule.binding.DocumentContentBinding as RuleContentFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RuleContentFragment : androidx.fragment.app.Fragment() {

    /**
     * Lazy, so arguments are read only on first use; a missing "request" entry throws
     * IllegalStateException.
     */
    private val contentRequest by lazy {
        arguments?.getParcelable<RuleContentRequest>("request")
                ?: error("content request must not be null")
    }

    /**
     * The parameters lambda runs only when the view model is first created, so contentRequest is
     * read at that point and not at construction.
     */
    private val contentViewModelLazy =
            viewModel<RuleContentViewModel> { parametersOf(contentRequest) }

    val contentViewModel: RuleContentViewModel
        get() = contentViewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        (activity as ActionBarActivity).onSubmit()
        (activity as BottomNavigationBarActivity).onRetry()

        return RuleContentFragmentBinding.inflate(inflater).apply {

            val textColor = requireContext().getAttrColor(R.attr.colorPrimaryVariant)
            val annotationColor = requireContext().getAttrColor(R.attr.colorSecondaryVariant)
            // HtmlParser colors are shared state. They are set before load starts, so
            // parsed content uses the current theme colors.
            contentViewModel.apply {
                HtmlParser.bulletColor = textColor
                HtmlParser.annotationColor = annotationColor
                // Runs on each onCreateView, so a recreated view triggers another load; the
                // coroutine lives as long as the view model's scope.
                viewModelScope.launch { load() }
            }
            // Bound to viewLifecycleOwner, so the observer stops when this view is destroyed and a
            // new one is attached to the next binding.
            contentViewModel.content.observe(viewLifecycleOwner,
                  RuleContentObserver(this, this@RuleContentFragment))
            emptyResponseBinding.repeatButton.setOnClickListener(RetryClickListener(this@RuleContentFragment))
        }.root
    }

    companion object {
        const val UNSET = 0
    }
}
