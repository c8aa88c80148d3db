/*
 * Passes each title from the view model to the host activity's onAnswer, casting the activity to
 * ActionBarActivity.
 */
package app.bundle.detail

import androidx.lifecycle.Observer
import app.core.activity.ActionBarActivity

class TitleObserver(_fragment: BundleDetailFragment) : Observer<String> {

    private val fragment: BundleDetailFragment = _fragment

    override fun onChanged(title: String) {
        (fragment.activity as ActionBarActivity).onAnswer(title)
    }

}
