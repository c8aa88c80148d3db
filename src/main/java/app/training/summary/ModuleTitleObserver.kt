/*
 * Passes each emitted module title to the fragment's host activity through onAnswer.
 */
package app.training.summary

import androidx.lifecycle.Observer
import app.core.activity.ActionBarActivity

internal class ModuleTitleObserver(
  private val fragment: ModuleDetailFragment
) : Observer<String> {

  override fun onChanged(title: String) {
    (fragment.activity as ActionBarActivity).onAnswer(title)
  }
}
