package app.fillgaps.ui;

import androidx.lifecycle.LiveData;

import app.report.ui.ReportHeaderViewModel;

import app.quiz.progress.sentence.ReportSentence;
import app.quiz.progress.sentence.SentenceProgress;

import f.p.q;

import i.q.b.j_2;

import java.util.List;

public final class ReportViewModel extends ReportHeaderViewModel {
    public final LiveData<List<ReportSentence>> items;

    public ReportViewModel(SentenceProgress report) {
        super(report);
        j_2.e(report, "report");
        // report.sentences is read once here; later emissions come only through items.
        this.items = new q<>(report.sentences);
    }
}
