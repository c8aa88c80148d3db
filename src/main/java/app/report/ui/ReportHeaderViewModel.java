/*
 * Builds one ReportHeader from a Progress report at construction and publishes it through header;
 * the medal comes from the report's fraction.
 */
package app.report.ui;

import androidx.lifecycle.LiveData;

import app.quiz.progress.Progress;
import app.core.request.Medal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class ReportHeaderViewModel extends ViewModel {
    public final MutableLiveData<ReportHeader> mutableHeader = new MutableLiveData<>();
    public final LiveData<ReportHeader> header = mutableHeader;

    public ReportHeaderViewModel(Progress report) {
        Medal medal = null;
        float fraction = report.getFraction();
        // Exactly 5.0 gives GOLD, then at least 4.5 gives SILVER and at least 3.5 gives BRONZE;
        // anything lower leaves the medal null. Example: 4.7 gives SILVER and 3.4 gives null.
        if (fraction == 5.0f) {
            medal = Medal.GOLD;
        } else if (fraction >= 4.5f) {
            medal = Medal.SILVER;
        } else if (fraction >= 3.5f) {
            medal = Medal.BRONZE;
        }
        // isNewBest is taken from the report's finished flag.
        boolean newBest = report.isFinished();

        this.mutableHeader.setValue(new ReportHeader(medal, newBest, report.getFraction(), report.percent.getValue()));
    }
}
