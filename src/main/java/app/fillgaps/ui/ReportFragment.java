/*
 * Shows a sentence report. The fragment reads a parcelable report from its arguments, hands it to
 * a view model obtained from Koin, and binds the view model's header and sentence list to a
 * scrolling layout. Both are created lazily, so the report argument is first read when
 * onCreateView first asks for the view model. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package app.fillgaps.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.binding.HistoryListBinding;

import app.ui.binding2.ScrollRecyclerBinding;

import app.quiz.progress.sentence.SentenceProgress;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class ReportFragment extends app.report.ui.ReportFragment {
    /**
     * This field is set in onCreateView and cleared in onDestroyView; any reader outside that
     * window fails its null check.
     */
    public ScrollRecyclerBinding binding;
    public final Lazy<SentenceProgress> reportLazy;
    public final Lazy<ReportViewModel> viewModelLazy;

    @Override // app.report.ui.ReportFragment
    public HistoryListBinding getBinding() {
        ScrollRecyclerBinding scrollRecyclerBinding = this.binding;
        Intrinsics.checkNotNull(scrollRecyclerBinding);
        HistoryListBinding historyListBinding = scrollRecyclerBinding.rootBinding;
        Intrinsics.checkNotNullExpressionValue(historyListBinding, "binding.reportHeader");
        return historyListBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setupActionBar();
        View inflate = inflater.inflate(com.syneren.russian.R.layout.fill_gaps_report_fragment, null, false);
        // viewId is updated before each lookup, so the exception at the end names the first
        // required view that is missing.
        int viewId = com.syneren.russian.R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.syneren.russian.R.id.recycler_view);
        if (recyclerView != null) {
            viewId = com.syneren.russian.R.id.report_header;
            View findViewById = inflate.findViewById(com.syneren.russian.R.id.report_header);
            if (findViewById != null) {
                HistoryListBinding historyListBinding = HistoryListBinding.bind(findViewById);
                // The layout's root is the scroll view itself, so it fills both the root slot and
                // the scroll-view slot of the binding.
                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                viewId = com.syneren.russian.R.id.sentences_title_text_view;
                TextView textView = (TextView) inflate.findViewById(com.syneren.russian.R.id.sentences_title_text_view);
                if (textView != null) {
                    this.binding = new ScrollRecyclerBinding(nestedScrollView, recyclerView, historyListBinding, nestedScrollView, textView);
                    // The first getValue builds the view model, which reads the report argument.
                    // Both observers are tied to the view lifecycle: type 0 binds the header and
                    // type 1 builds the sentence list.
                    this.viewModelLazy.getValue().header.observe(getViewLifecycleOwner(), new ReportObserver<>(0, this));
                    this.viewModelLazy.getValue().items.observe(getViewLifecycleOwner(), new ReportObserver<>(1, this));
                    ScrollRecyclerBinding scrollRecyclerBinding = this.binding;
                    Intrinsics.checkNotNull(scrollRecyclerBinding);
                    NestedScrollView nestedScrollView2 = scrollRecyclerBinding.rootView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.root");
                    return nestedScrollView2;
                }
            }
        }
        // Reached when any of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on.
        this.binding = null;
    }

    public ReportFragment() {
        // Reads the report passed in the fragment arguments.
        final class ReportArgument extends Lambda<SentenceProgress> implements Function0<SentenceProgress> {
            @Override // i.q.a.a
            public SentenceProgress invoke() {
                // If there are no arguments or no "report" entry, the value stays null, and the
                // check below turns that into an IllegalStateException.
                Bundle arguments = ReportFragment.this.getArguments();
                SentenceProgress sentenceProgress;
                if (arguments == null) {
                    sentenceProgress = null;
                } else {
                    sentenceProgress = (SentenceProgress) arguments.getParcelable("report");
                }
                SentenceProgress report = null;
                if (sentenceProgress instanceof SentenceProgress) {
                    report = sentenceProgress;
                }
                if (report == null) {
                    throw new IllegalStateException("report cannot be null");
                }
                return report;
            }

            public ReportArgument() {
                super(0);
            }
        }
        // Kotlin's default lazy mode is used, so the argument is read once and then cached.
        this.reportLazy = LazyKt.lazy(new ReportArgument());
        // Supplies the report as the view model's constructor parameter.
        final class ViewModelParameters extends Lambda implements Function0 {
            @Override // i.q.a.a
            public Object invoke() {
                // The report is read only here, so a missing argument surfaces when Koin builds
                // the view model.
                return DefinitionParametersKt.parametersOf(ReportFragment.this.reportLazy.getValue());
            }

            public ViewModelParameters() {
                super(0);
            }
        }
        ViewModelParameters parameters = new ViewModelParameters();
        // SYNCHRONIZED lets only one thread run the Koin lookup; the null argument is the
        // qualifier slot.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ReportViewModelLazy(this, null, parameters));
    }
}
