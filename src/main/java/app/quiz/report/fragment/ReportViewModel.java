/*
 * Holds a quiz result and turns each of its QuizItems into a ReportItem, keeping their order. The
 * resulting list is published once, at construction, through LiveData. The view model also keeps
 * an optional item-click callback, which is dropped when the view model is cleared.
 */
package app.quiz.report.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.quiz.report.adapter.ReportItem;
import app.quiz.result.item.QuizItem;
import app.quiz.result2.QuizResult;
import app.report.ui.ReportHeaderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the quiz report.
 */
public final class ReportViewModel extends ReportHeaderViewModel {
  
  public Function1<? super QuizItem, Unit> onItemClick;
  public final QuizResult report;
  
  public ReportViewModel(
    final QuizResult report, final Function1<? super QuizItem, Unit> onItemClick) {

    super(report);
    
    this.report = report;
    this.onItemClick = onItemClick;

    this.mutableItems = new MutableLiveData<>();
    this.items = this.mutableItems;
    
    final Iterable<QuizItem> quizItems = report.items;
    // Presizes the list to the item count when the source is a collection, and otherwise to 10.
    final ArrayList<ReportItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(quizItems, 10));
    for (final QuizItem item : quizItems) {
      list.add(new ReportItem(item.isCorrect(), item.getInstruction()));
    }
    this.mutableItems.setValue(list);
  }

  public final MutableLiveData<List<ReportItem>> mutableItems;
  public final LiveData<List<ReportItem>> 
   items;

  @Override
  public void onCleared() {
    // After this the callback is null, so the fragment's null check turns later clicks into
    // no-ops.
    this.onItemClick = null;
  }
  
  
}
