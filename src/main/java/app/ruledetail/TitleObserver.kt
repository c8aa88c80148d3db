/*
 * Forwards each title emitted to the rule detail fragment's host activity through onAnswer.
 */
package app.ruledetail

import androidx.lifecycle.Observer
import app.core.activity.ActionBarActivity

class TitleObserver(private val fragment: RuleDetailFragment) : Observer<String> {

    override fun onChanged(title: String) {
        (fragment.activity as ActionBarActivity).onAnswer(title)
    }
}
