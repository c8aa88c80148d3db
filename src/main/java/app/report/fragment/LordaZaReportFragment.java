package app.report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.syneren.russian.R;

import f.p.z;

import i.q.b.j_2;
import i.q.b.k_2;
import i.q.b.m;

import app.quiz.progress.card.CardProgress;
import app.report.databinding.ReportContentBinding;
import app.report.ui.ReportFragment;
import app.russian.trainer.shared.databinding.HistoryListBinding;

/**
 * Report screen for the correct-or-not exercise; its view model is built from the report argument.
 */
public final class LordaZaReportFragment extends ReportFragment {

	public final static int DEFAULT_INDEX = 0;
	public final i.c_2 viewModelLazy;

	/**
	 * Set in R() and cleared in S(); null outside that window.
	 */
	public ReportContentBinding binding;
	public final i.c_2 reportLazy;

	@Override
	public HistoryListBinding getBinding() {
		// Fails while no view exists, because binding is null then.
		return this.binding.reportHeader;
	}

	@Override
	public View R(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
		j_2.e(inflater, "inflater");
		setupActionBar();
		// Inflated without a parent; the root must be a NestedScrollView or the cast below fails.
		View rootView = inflater.inflate(R.layout.correct_or_not_report_fragment, null, false);
		// Holds the ID of the current lookup, so the error names the first required view that is
		// missing.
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
					// Observers are registered only after binding is set, because both of them
					// read it.
					getViewModel().report.e(E(), new ReportHeaderObserver(this));
					getViewModel().items.e(E(), new ReportItemsObserver(this));
					ReportContentBinding contentBinding = this.binding;
					j_2.c(contentBinding);
					NestedScrollView root = contentBinding.root;
					j_2.d(root, "binding.root");
					return root;
				}
			}
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void S() {
		this.I = true;
		// Drops the view references once the view is destroyed; observer callbacks after this
		// would fail.
		this.binding = null;
	}

	public LordaZaReportFragment() {
		final class ReportProvider extends k_2 implements i.q.a.a {
			@Override
			public Object b() {
				// The arguments must hold a CardProgress under "report"; anything else, or no
				// arguments, throws on first access.
				Bundle arguments = LordaZaReportFragment.this.l;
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
		// Lazy, so the argument is read on first use and not in the constructor, where arguments
		// are usually not set yet.
		this.reportLazy = b.c.b.c.a.o1(new ReportProvider());
		final class ReportOwnerProvider extends k_2 implements i.q.a.a {
			@Override
			public Object b() {
				// The parameters for the view model are derived from the report, so the report
				// must be readable first.
				return b.c.b.c.a.z1(LordaZaReportFragment.this.reportLazy.getValue());
			}

			ReportOwnerProvider() {
				super(0);
			}
		}
		ReportOwnerProvider ownerProvider = new ReportOwnerProvider();
		// The view model is resolved once on first getViewModel call, guarded for use across
		// threads.
		this.viewModelLazy = b.c.b.c.a.n1(i.d.SYNCHRONIZED, new ViewModelInjector(this, null, ownerProvider));
	}

	public final ReportViewModel getViewModel() {
		return (ReportViewModel) this.viewModelLazy.getValue();
	}

	/**
	 * Resolves ReportViewModel for the given owner, passing the parameter provider through.
	 */
	public static final class ViewModelInjector extends k_2 implements i.q.a.a {
		public final z owner;
		public final i.q.a.a provider;

		// the qualifier is accepted but not used
		public ViewModelInjector(z fragment, l.a.c.l.a qualifier, i.q.a.a parametersProvider) {
			super(0);
			this.owner = fragment;
			this.provider = parametersProvider;
		}

		@Override
		public Object b() {
			z storeOwner = this.owner;
			i.q.a.a parametersProvider = this.provider;
			return b.c.b.c.a.U0(storeOwner, null, m.a(ReportViewModel.class), parametersProvider);
		}
	}
}
