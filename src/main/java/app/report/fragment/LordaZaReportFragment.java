/*
 * Fragment that shows a progress report. onCreateView inflates the layout, checks that the list,
 * its title and the header exist, and wraps them in a ReportContentBinding. It then subscribes the
 * header and item observers to the view model's LiveData for the view's lifetime. The view model
 * comes lazily from Koin on first access, and the CardProgress read from the "report" argument is
 * passed as its parameter.
 */
package app.report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.quiz.progress.card.CardProgress;
import app.report.databinding.ReportContentBinding;
import app.report.ui.ReportFragment;
import app.shared.binding.HistoryListBinding;

public final class LordaZaReportFragment extends ReportFragment {

	public final static int DEFAULT_INDEX = 0;
	public final kotlin.Lazy viewModelLazy;

	/**
	 * Non-null only between onCreateView and onDestroyView; both observers read it.
	 */
	public ReportContentBinding binding;
	public final kotlin.Lazy reportLazy;

	@Override
	public HistoryListBinding getBinding() {
		// Valid only while the view exists, since binding is null otherwise.
		return this.binding.reportHeader;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		setupActionBar();
		// Inflated without a parent, so no layout params from a container are applied to the root.
		View rootView = inflater.inflate(R.layout.correct_or_not_report_fragment, null, false);
		// id always names the view looked up last, so the exception reports the first missing one.
		// For example, if the title is absent, id is recycler_view_title_text_view.
		int id = R.id.recycler_view;
		RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		if (recyclerView != null) {
			id = R.id.recycler_view_title_text_view;
			TextView titleTextView = (TextView) rootView.findViewById(R.id.recycler_view_title_text_view);
			if (titleTextView != null) {
				id = R.id.report_header;
				View headerView = rootView.findViewById(R.id.report_header);
				if (headerView != null) {
					HistoryListBinding reportHeader = HistoryListBinding.bind(headerView);
					NestedScrollView nestedScrollView = (NestedScrollView) rootView;
					this.binding = new ReportContentBinding(nestedScrollView, recyclerView, titleTextView, reportHeader, nestedScrollView);
					// Registered after binding is assigned and tied to the view lifecycle, so
					// updates stop when the view is destroyed.
					getViewModel().header.observe(getViewLifecycleOwner(), new ReportHeaderObserver(this));
					getViewModel().items.observe(getViewLifecycleOwner(), new ReportItemsObserver(this));
					ReportContentBinding contentBinding = this.binding;
					Intrinsics.checkNotNull(contentBinding);
					NestedScrollView root = contentBinding.root;
					Intrinsics.checkNotNullExpressionValue(root, "binding.root");
					return root;
				}
			}
		}
		String resourceName = rootView.getResources().getResourceName(id);
		// Reached only when one of the three required views is missing.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Released so the destroyed view hierarchy is not held.
		this.binding = null;
	}

	public LordaZaReportFragment() {
		final class ReportProvider extends Lambda implements kotlin.jvm.functions.Function0 {
			@Override
			public Object invoke() {
				// Runs on first access of reportLazy. It throws IllegalStateException if there are
				// no arguments, the "report" entry is missing, or the entry is not a CardProgress.
				Bundle arguments = LordaZaReportFragment.this.getArguments();
				CardProgress report = null;
				Object reportValue;

				if (arguments == null) {
					reportValue = null;
				} else {
					reportValue = arguments.getParcelable("report");
				}
				if (reportValue instanceof CardProgress) {
					report = (CardProgress) reportValue;
				}
				if (report == null) {
					throw new IllegalStateException("report cannot be null");
				}
				return report;
			}

			ReportProvider() {
				super(0);
			}
		}
		this.reportLazy = kotlin.LazyKt.lazy(new ReportProvider());
		final class ReportOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
			@Override
			public Object invoke() {
				// Supplies the report as the Koin parameter, so the first getViewModel call also
				// triggers the argument read.
				return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LordaZaReportFragment.this.reportLazy.getValue());
			}

			ReportOwnerProvider() {
				super(0);
			}
		}
		ReportOwnerProvider ownerProvider = new ReportOwnerProvider();
		// SYNCHRONIZED lazy: the view model is resolved at most once, even if accessed from
		// several threads.
		this.viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInjector(this, null, ownerProvider));
	}

	public final ReportViewModel getViewModel() {
		return (ReportViewModel) this.viewModelLazy.getValue();
	}

	/**
	 * Resolves ReportViewModel through Koin's ViewModelStoreOwner extension, so the instance is
	 * kept in the owner's view model store.
	 */
	public static final class ViewModelInjector extends Lambda implements kotlin.jvm.functions.Function0 {
		public final ViewModelStoreOwner owner;
		public final kotlin.jvm.functions.Function0 provider;

		// the qualifier is accepted but not used
		public ViewModelInjector(ViewModelStoreOwner fragment, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parametersProvider) {
			super(0);
			this.owner = fragment;
			this.provider = parametersProvider;
		}

		@Override
		public Object invoke() {
			return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, null, Reflection.getOrCreateKotlinClass(ReportViewModel.class), this.provider);
		}
	}
}
