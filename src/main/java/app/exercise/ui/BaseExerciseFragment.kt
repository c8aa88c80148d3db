/*
 * Serves as the base for exercise screens: it links a view model's progress values to a progress
 * bar, plays a right or wrong sound for each answer event, and sends closing through a confirm
 * dialog. Theme colors are read once, on first use, from the context's styled attributes and
 * exposed as single properties. onCreate calls a hook on each of two interfaces of the host
 * activity. onViewCreated registers observers tied to the view lifecycle, and onDestroyView frees
 * the player. Subclasses supply the binding and the view model.
 */
package app.exercise.ui

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import app.shared.binding.ExerciseBinding
import app.ui.action.Dismissable
import app.ui.base.BaseFragment
import com.syneren.russian.R

/**
 * Shared exercise screen. The host activity must implement ActionBarActivity and
 * BottomNavigationBarActivity.
 */
abstract class BaseExerciseFragment : BaseFragment(), Dismissable {

    /**
     * Holds at most one player; it is released before each new sound and when the view is
     * destroyed.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Lazy, so requireContext runs on first access; reading any color before the fragment is
     * attached throws IllegalStateException.
     */
    private val themeColors by lazy {
        val colorAttrIds = intArrayOf(
            R.attr.colorPrimary, R.attr.colorOnPrimary,
            R.attr.colorSecondary, R.attr.colorOnSecondary,
            R.attr.colorSurface, R.attr.colorOnSurface,
            R.attr.colorSuccess, R.attr.colorOnSuccess,
            R.attr.colorError, R.attr.colorOnError, R.attr.colorOnBackground
        )

        requireContext().obtainStyledAttributes(colorAttrIds).run {
            // The fixed fallback is returned for any attribute the theme does not resolve.
            val colors = List(colorAttrIds.size) { getColor(it, 0xFFFF00FF.toInt()) }
            // The colors are read into a plain list before recycle, so the list stays usable after
            // the typed array is returned.
            recycle()
            return@run colors
        }
    }

    /**
     * These two are Lazy objects rather than delegates, so subclasses read them through value;
     * each index matches its position in colorAttrIds.
     */
    protected val primaryColor = lazy { themeColors[0] }
    private val onPrimaryColor by lazy { themeColors[1] }
    protected val secondaryColor = lazy { themeColors[2] }
    private val onSecondaryColor by lazy { themeColors[3] }
    val surfaceColor by lazy { themeColors[4] }
    val onSurfaceColor by lazy { themeColors[5] }
    val successColor by lazy { themeColors[6] }
    val onSuccessColor by lazy { themeColors[7] }
    val errorColor by lazy { themeColors[8] }
    val onErrorColor by lazy { themeColors[9] }
    val onBackgroundColor by lazy { themeColors[10] }

    abstract fun getBinding(): ExerciseBinding

    abstract val viewModel2: BaseResultViewModel

    /**
     * The casts throw ClassCastException if the host activity lacks either interface.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ActionBarActivity).onHint()
        (activity as BottomNavigationBarActivity).onRetry()
    }

    /**
     * The positive button's listener receives this fragment; the negative button uses the shared
     * DismissOnlyClickListener instance.
     */
    fun showExitDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.exercise_exit_title)
            .setMessage(R.string.exercise_exit_message)
            .setPositiveButton(R.string.exercise_exit_positive, DismissDialogClickListener(this))
            .setNegativeButton(R.string.exercise_exit_negative, DismissOnlyClickListener.INSTANCE)
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Completion sets the bar's maximum, e.g. four quizzes give 400.
        viewModel2.completion.observe(viewLifecycleOwner) {
            getBinding().progressBar.max = it
        }

        viewModel2.result.observe(viewLifecycleOwner) {
            // Each result animates the bar one step of 100 over 350 ms, e.g. a result of 200 moves
            // the progress from 200 to 300.
            ValueAnimator.ofInt(it, it + 100).apply {
                duration = 350L
                addUpdateListener { getBinding().progressBar.progress = it.animatedValue as Int }
                start()
            }
        }
        // The let block is skipped when contentIfNotHandled gives null.
        viewModel2.medal.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Plays the sound for a right or a wrong answer
                if (it) {
                    mediaPlayer?.release()
                    // MediaPlayer.create returns null when creation fails, which the later safe
                    // call covers.
                    mediaPlayer = MediaPlayer.create(context, R.raw.right_answer_sound)
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer.create(context, R.raw.wrong_answer_sound)
                }

                mediaPlayer?.run {
                    start()
                }
            }
        }
        getBinding().closeButton.setOnClickListener(ExitClickListener(this))
    }

    /**
     * Dismissing through Dismissable asks for confirmation instead of closing at once.
     */
    override fun dismiss() = showExitDialog()

    companion object {
        const val ZERO = 0
    }

}
