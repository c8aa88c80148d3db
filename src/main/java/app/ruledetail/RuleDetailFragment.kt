/*
 * Shows a rule's detail screen: the fragment reads a RuleDetailRequest from its arguments, builds
 * its view model with it, inflates a data-bound layout and fills a list of exercises observed from
 * that view model. A tapped exercise becomes an ExerciseRequest.ExerciseRuleRequest handed to the
 * view model's onSubmit callback, and the adapter can also open a premium dialog. Title changes
 * reach the host activity through TitleObserver. The loading, message, repeat and content views it
 * exposes are read from the binding, so they are valid only after onCreateView has run.
 */
package app.ruledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.purchase.PurchaseProvider
import app.core.Defaults
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.core.binding.MessageBinding
import app.core.binding.RepeatBinding
import app.core.decoration.SpacingItemDecoration
import app.core.request.ExerciseRequest
import app.core.request.RuleDetailRequest
import app.ruledetail.exercise.ExerciseAdapter
import app.ui.action.Refreshable
import app.ui.base.BaseFragment
import app.ui.binding.RulesScreenBinding
import com.syneren.russian.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RuleDetailFragment : BaseFragment(), Refreshable {

    lateinit var binding: RulesScreenBinding

    /**
     * Read lazily on first use, which is when the view model is created; a missing "request"
     * argument throws IllegalStateException.
     */
    private val request: RuleDetailRequest by lazy {
        arguments?.getParcelable<RuleDetailRequest>("request")
            ?: throw IllegalStateException("request must not be null")
    }

    private val premiumChecker: PurchaseProvider by inject()

    /**
     * The request is passed as the view model's injection parameter, which triggers the lazy read
     * above.
     */
    override val viewModel: RuleDetailViewModel by viewModel { parametersOf(request) }

    /**
     * The host activity is cast to both ActionBarActivity and BottomNavigationBarActivity, so an
     * activity lacking either type throws ClassCastException here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as ActionBarActivity).onNext()
        (activity as ActionBarActivity).onSkip()
        (activity as BottomNavigationBarActivity).onDone()
        binding = DataBindingUtil.inflate(inflater, R.layout.rule_detail_fragment, container, false)
        binding.setViewModel(viewModel)
        // Binding to the view's lifecycle lets LiveData expressions in the layout update only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.title.observe(viewLifecycleOwner, TitleObserver(this))
        binding.readButton.setOnClickListener(StartButtonListener(this))
        // Exercises are treated as unlocked when debug mode is on or the purchase provider reports
        // ready.
        val isPremium = Defaults.DEBUG_MODE || premiumChecker.isReady()
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.item_margin)
        // Besides the premium flag and the tap handler, the adapter receives showPremiumDialog as
        // its third argument.
        val exerciseAdapter = ExerciseAdapter(isPremium, { exercise ->
            val exerciseRuleRequest = ExerciseRequest.ExerciseRuleRequest(
                exercise.id,
                viewModel.category,
                viewModel.language,
                viewModel.level
            )
            // onSubmit is nullable, so a tap does nothing when no handler is set.
            viewModel.onSubmit?.invoke(exercise.type, exerciseRuleRequest)
        }, ::showPremiumDialog)
        binding.recyclerView.adapter = exerciseAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(dimensionPixelSize))
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, and a
        // recreated view registers a fresh observer with its own adapter.
        viewModel.examples.observe(viewLifecycleOwner, ItemsObserver(this, exerciseAdapter))
        return binding.root
    }

    private fun showPremiumDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.premium_dialog_title)
        builder.setMessage(R.string.premium_dialog_message)
        // The positive button gets a listener bound to this fragment, while the negative one
        // shares a single instance.
        builder.setPositiveButton(R.string.premium_dialog_get, DismissCallbackListener(this))
        builder.setNegativeButton(R.string.premium_dialog_cancel, DismissOnClickListener.instance)
        builder.show()
    }

    /**
     * These getters read binding, so calling them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override val loadingView: View get() {
        return binding.loadingProgressBar
    }

    override val messageBinding: MessageBinding get() {
        return binding.documentParseErrorBinding
    }

    override val repeatBinding: RepeatBinding get() {
        return binding.emptyResponseBinding
    }

    override val contentView: View get() {
        return binding.contentScrollView
    }

    /**
     * Refreshing simply reruns the view model's load.
     */
    override fun refresh() {
        viewModel.load()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
