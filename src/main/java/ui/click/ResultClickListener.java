/*
 * Turns a view click into a ResultActionListener callback, passing the fixed action code 1 and the
 * clicked view on every click.
 */
package ui.click;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {

  public interface ResultActionListener {
    void onAction(int i, View view);
  }

  public final ResultActionListener listener;

  public ResultClickListener(ResultActionListener listener, int retry) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    listener.onAction(1, view);
  }
}
