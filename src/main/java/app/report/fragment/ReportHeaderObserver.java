package app.report.fragment;

import f.p.r;

import i.q.b.j_2;

import app.report.ui.ReportFragment;
import app.report.ui.ReportHeader;

/**
 * Passes each header from the view model's report data to the fragment for display.
 */
public final class ReportHeaderObserver implements r {

    public final LordaZaReportFragment fragment;

    public ReportHeaderObserver(LordaZaReportFragment reportFragment) {

        this.fragment = reportFragment;
    }

    @Override
    public final void d(Object obj) {
        ReportFragment reportFragment = this.fragment;
        ReportHeader header = (ReportHeader) obj;
        int defaultIndex = LordaZaReportFragment.DEFAULT_INDEX;
        j_2.e(reportFragment, "this$0");
        j_2.d(header, "header");
        // The fragment's binding must still be set here, since getBinding reads it.
        reportFragment.bindHeader(header);
    }

}
