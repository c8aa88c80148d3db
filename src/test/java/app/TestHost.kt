/*
 * Hosts a single fragment in a themed activity, so that screen tests can run without
 * SingleActivity's navigation. show() puts the parcelable arguments on the fragment and builds and
 * sets up a TestHost. It then replaces the R.id.content_layout frame with the fragment
 * synchronously and drains the main looper before returning the fragment. idleUntil polls a
 * condition for results that arrive after background work.
 */
package app

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.activity.ActionBarActivity
import app.core.activity.BottomNavigationBarActivity
import com.syneren.russian.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A bare host for one screen of the app, with the app's theme and the host interfaces the screens cast to. */
class TestHost : AppCompatActivity(), ActionBarActivity, BottomNavigationBarActivity {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views the fragment inflates resolve the
        // app's attributes.
        setTheme(R.style.Theme_Russian_DayNight)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.content_layout })
    }
    /**
     * Every host callback is a no-op, so a screen under test can call them without anything else
     * happening.
     */
    override fun onSelected(index: Int) = Unit
    override fun onSubmit() = Unit
    override fun onNext() = Unit
    override fun onHint() = Unit
    override fun onSkip() = Unit
    override fun onAnswer(text: String?) = Unit
    override fun onToggle(marked: Boolean) = Unit
    override fun onRetry() = Unit
    override fun onDone() = Unit

    companion object {
        fun <T : Fragment> show(fragment: T, vararg args: Pair<String, android.os.Parcelable>): T {
            fragment.arguments = Bundle().apply { args.forEach { putParcelable(it.first, it.second) } }
            Robolectric.buildActivity(TestHost::class.java).setup().get()
                .supportFragmentManager.beginTransaction().replace(R.id.content_layout, fragment).commitNow()
            idle()
            return fragment
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun idleUntil(done: () -> Boolean) {
            // Up to 500 rounds of an idle, a check and a 10 ms sleep, about five seconds in all;
            // the condition is tested right after each drain so that posted results are visible.
            repeat(500) { idle(); if (done()) return; Thread.sleep(10) }
            throw AssertionError("timed out")
        }
    }
}
