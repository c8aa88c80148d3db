/*
 * Builds the quiz report screen. It reads a parcelled QuizResult from the arguments and obtains a
 * view model through Koin, with that result as the constructor parameter. It then binds a header
 * and a list of report rows. Two observers relay view-model updates: one goes to the header
 * binding and the other to the adapter's list. A row click maps the adapter position back to the
 * matching QuizItem in the report and passes it to the view model's optional click callback.
 */
package app.quiz.report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.decoration.SpacingItemDecoration;
import app.shared.binding.HistoryListBinding;
import app.quiz.databinding.ReportBinding;
import app.quiz.report.adapter.ReportItem;
import app.quiz.report.adapter.ReportItemAdapter;
import app.quiz.result.item.QuizItem;
import app.quiz.result2.QuizResult;
import app.report.ui.ReportHeader;
import app.rule.AttrColorKt;

import com.syneren.russian.R;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * A quiz report screen.
 */
public final class ReportFragment extends app.report.ui.ReportFragment {

  public static final int ZERO_INDEX = 0;

  public ReportBinding binding;

  /**
   * Resolved on first use. It throws IllegalStateException when the arguments are missing or hold
   * no QuizResult under the "report" key, so the fragment must be created with that argument.
   */
  public final Lazy<QuizResult> reportLazy = kotlin.LazyKt.lazy(() -> {
    Bundle args = getArguments();
    QuizResult result = ((args == null) ? null : (QuizResult) args.getParcelable("report"));
    if (!(result instanceof QuizResult)) {
      result = null;
    }

    if (result == null) { throw new IllegalStateException("report cannot be null"); }
    return result;
  });

  @Override
  public View onCreateView(
      final LayoutInflater inflater, @Nullable final ViewGroup container,
      @Nullable final Bundle savedInstanceState) {

    setupActionBar();
    final ViewDataBinding binding =
      DataBindingUtil.inflate(inflater, R.layout.quiz_report_fragment, container, false);
    final ReportBinding reportBinding = ((ReportBinding)binding);
    this.binding = reportBinding;

    reportBinding.setViewModel(getViewModel());
    reportBinding.setLifecycleOwner(getViewLifecycleOwner());

    // Kind 0 routes each header value to bindHeader on this fragment.
    getViewModel().header.observe(getViewLifecycleOwner(), new ReportObserver<>(0, this));

    final ReportItemAdapter adapter = new ReportItemAdapter(
            AttrColorKt.getAttrColor(requireContext(), R.attr.colorSuccess),
            AttrColorKt.getAttrColor(requireContext(), R.attr.colorError),
            (Function1<Object, Unit>) new Function1<Object, Unit>() {
      // The position indexes report.items directly, which works because the view model builds its
      // rows from those items in the same order. After the view model has cleared its callback, a
      // click does nothing.
      @Override
      public Unit invoke(Object o) {
        int intValue = ((Number)o).intValue();
        ReportFragment fragment = ReportFragment.this;
        int zeroIndex = ZERO_INDEX;
        ReportViewModel viewModel = fragment.getViewModel();
        Function1<? super QuizItem, Unit> onItemClick = viewModel.onItemClick;
        if (onItemClick != null) {
          onItemClick.invoke(viewModel.report.items.get(intValue));
        }
        return Unit.INSTANCE;
      }
    });

    reportBinding.reportList.setAdapter(adapter);
    reportBinding.reportList.setLayoutManager(new LinearLayoutManager(getContext()));
    reportBinding.reportList.addItemDecoration(
            new SpacingItemDecoration(
              getResources().getDimensionPixelSize(R.dimen.item_margin), 0, false, 6));

    // Kind 1 replaces the adapter's contents with each emitted list.
    getViewModel()
      .items
      .observe(getViewLifecycleOwner(), new ReportObserver<>(1, adapter));

    return reportBinding.getRoot();
  }

  @Override
  public final HistoryListBinding getBinding() {
    // Hands the included header binding to the base class; it is valid only after onCreateView has
    // assigned binding.
    return binding.reportHeader;
  }

  /**
   * Synchronized lazy that asks Koin for the view model tied to this fragment. The parameters
   * function supplies the report from reportLazy, so a missing argument surfaces here as the
   * IllegalStateException.
   */
  public final Lazy<ReportViewModel> reportViewModel =
    kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
     new ReportViewModelLazy(this, null, (Function0<Object>) new Function0<Object>() {
       @Override
       public Object invoke() {
         return org.koin.core.parameter.DefinitionParametersKt.parametersOf(reportLazy.getValue());
        }
      }));

  public final ReportViewModel getViewModel() {
    return reportViewModel.getValue();
  }

  /**
   * kind picks the branch in onChanged and target is what that branch casts to: 0 expects this
   * fragment and header values, and 1 expects the adapter and item lists.
   */
  public class ReportObserver<T> implements Observer<T> {

    public final int kind;
    public final Object target;

    public ReportObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public final void onChanged(T t) {
      switch (kind) {
        case 1:
          List<ReportItem> items = (List<ReportItem>)t;
          ReportItemAdapter adapter = (ReportItemAdapter)target;
          // Clearing and refilling keeps the adapter's own list instance, which getItemCount
          // reads, and notifyDataSetChanged then redraws every row.
          adapter.items.clear();
          adapter.items.addAll(items);
          adapter.notifyDataSetChanged();
          break;
        case 0:
          ReportHeader header = (ReportHeader)t;
          ReportFragment fragment = ((ReportFragment)target);
          fragment.bindHeader(header);
          break;
        default:
          throw null;
      }
    }
  }

  /**
   * Function that fetches ReportViewModel from Koin for the given store owner, forwarding the
   * parameter function for construction.
   */
  public class ReportViewModelLazy extends Lambda<ReportViewModel> implements Function0<ReportViewModel> {

    public final ViewModelStoreOwner owner;
    public final Function0<Object> parameters;

    @Override
    public final ReportViewModel invoke() {
      final ReportViewModel viewModel =
        (ReportViewModel) org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, null, Reflection.getOrCreateKotlinClass(ReportViewModel.class), (Function0) this.parameters);
      return viewModel;
    }

    public ReportViewModelLazy(
            final ViewModelStoreOwner owner,
            final org.koin.core.qualifier.Qualifier qualifier, final Function0<Object> parameters) {
      super(0);
      this.owner = owner;
      this.parameters = parameters;
    }

  }
}
