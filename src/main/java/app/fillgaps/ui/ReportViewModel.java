/*
 * Extends the shared report header view model with a LiveData of the report's sentences. The
 * LiveData is filled once from the report passed to the constructor and is not changed here.
 */
package app.fillgaps.ui;

import androidx.lifecycle.LiveData;

import app.report.ui.ReportHeaderViewModel;

import app.quiz.progress.sentence.ReportSentence;
import app.quiz.progress.sentence.SentenceProgress;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportViewModel extends ReportHeaderViewModel {
    public final LiveData<List<ReportSentence>> items;

    public ReportViewModel(SentenceProgress report) {
        super(report);
        Intrinsics.checkNotNullParameter(report, "report");
        this.items = new MutableLiveData<>(report.sentences);
    }
}
