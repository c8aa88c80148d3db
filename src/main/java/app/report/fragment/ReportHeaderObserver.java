/*
 * Observer on the view model's header LiveData; each ReportHeader it receives is passed to the
 * fragment's bindHeader.
 */
package app.report.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.report.ui.ReportFragment;
import app.report.ui.ReportHeader;

public final class ReportHeaderObserver implements Observer {

    public final LordaZaReportFragment fragment;

    public ReportHeaderObserver(LordaZaReportFragment reportFragment) {

        this.fragment = reportFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReportFragment reportFragment = this.fragment;
        ReportHeader header = (ReportHeader) obj;
        int defaultIndex = LordaZaReportFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(reportFragment, "this$0");
        // Fails fast if the LiveData emits null.
        Intrinsics.checkNotNullExpressionValue(header, "header");
        reportFragment.bindHeader(header);
    }

}
