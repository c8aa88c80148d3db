/*
 * Turns a view click into handler.onAction with a fixed action number, so one handler can serve
 * several buttons by switching on that number.
 */
package app.report.clicks;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {

	public final int action;
	public final OnClickHandler handler;

	public interface OnClickHandler {
		void onAction(int action, View view);
	}

	public ReportClickListener(OnClickHandler handler, int action) {
		this.handler = handler;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		this.handler.onAction(this.action, view);
	}
}
