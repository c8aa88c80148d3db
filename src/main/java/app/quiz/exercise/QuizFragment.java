/*
 * Builds the quiz screen by inflating a data-bound layout and getting a QuizViewModel from Koin
 * for the exercise request in the fragment's arguments. Each view model live data is routed to a
 * QuizObserver or to the card adapter. Card taps and typed text feed back into the view model's
 * verify state, which the action button follows. The binding getters and the observers need
 * onCreateView to have set the binding first.
 */
package app.quiz.exercise;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.core.decoration.SpacingItemDecoration;
import app.core.request.ExerciseRequest;
import app.exercise.ui.BaseExerciseFragment;
import app.exercise.ui.BaseResultViewModel;
import app.shared.binding.ExerciseBinding;
import app.quiz.adapter.CheckCard;
import app.quiz.adapter.CheckCardAdapter;
import app.quiz.databinding.QuizFragmentBinding;
import app.quiz.databinding.QuizListBinding;
import app.quiz.model.QuizAnswer;
import app.quiz.model.QuizMode;
import app.quiz.model.VerifyState;
import kotlin.LazyKt;

import com.syneren.russian.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizFragment extends BaseExerciseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The binding getters below throw UninitializedPropertyAccessException while this is null,
     * which it stays until onCreateView runs.
     */
    public QuizFragmentBinding binding;

    /**
     * The mode observer points these at the active layout's instruction and content views, and the
     * question and explanation observers write into them.
     */
    public TextView instructionTextView;
    public TextView contentTextView;

    /**
     * Reads the "request" parcelable from the arguments on first use, throwing
     * IllegalStateException if the arguments or the entry are absent.
     */
    public final Lazy requestLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            Bundle arguments = QuizFragment.this.getArguments();
            ExerciseRequest request = arguments == null ? null : (ExerciseRequest) arguments.getParcelable("request");
            request = request instanceof ExerciseRequest ? request : null;
            if (request == null) throw new IllegalStateException("request cannot be null");
            return request;
        }
    });

    /**
     * Built on the first getViewModel call, with the request passed to Koin as a creation
     * parameter. SYNCHRONIZED makes concurrent first calls share one value.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInjector(this, null, new Function0() {
        @Override
        public Object invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(QuizFragment.this.requestLazy.getValue());
        }
    }));

    /**
     * A single watcher instance, so the edit-state observer can remove the same listener and later
     * add it back.
     */
    public final Lazy watcherLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new AnswerTextWatcher(QuizFragment.this);
        }
    });

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.quiz_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layout.quiz_fragment, container, false)");
        // Kept for the observers and getters. The view model and view lifecycle owner set next let
        // layout expressions read live data.
        this.binding = (QuizFragmentBinding) binding;

        ((QuizFragmentBinding) binding).setViewModel(getViewModel());
        ((QuizFragmentBinding) binding).setLifecycleOwner(getViewLifecycleOwner());

        // Registered before the question and explanation observers because it assigns the text
        // view fields they use; if those fields are unset, those observers throw.
        getViewModel().modeLive.observe(getViewLifecycleOwner(), new QuizObserver<QuizMode>(0, this));

        getViewModel().questionTextLive.observe(getViewLifecycleOwner(), new QuizObserver<String>(1, this));
        getViewModel().explanationLive.observe(getViewLifecycleOwner(), new QuizObserver<Spanned>(2, this));

        int spacing = getResources().getDimensionPixelSize(R.dimen.quiz_answer_item_margin);
        CheckCardAdapter adapter = new CheckCardAdapter(
                // Toggles the tapped card and updates the verify button state
                new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        // Each tap flips the card's checked flag and moves the error count by one
                        // in the same direction. Starting from zero with nothing checked, the
                        // count therefore equals the number of checked cards.
                        int index = ((Number) o).intValue();
                        QuizViewModel viewModel = QuizFragment.this.getViewModel();
                        List<CheckCard> checkCards = viewModel.answersLive.getValue();
                        if (checkCards != null) {
                            CheckCard card = checkCards.get(index);
                            if (card != null) {
                                boolean checked = !card.checked;
                                card.checked = checked;
                                int errorSummand = checked ? 1 : -1;
                                viewModel.errorCount = viewModel.errorCount + errorSummand;
                            }
                        }

                        // Reposts the same list so the adapter redraws the flipped card; this runs
                        // even when the list is null.
                        viewModel.answers.setValue(viewModel.answersLive.getValue());

                        // Example: checking two cards gives 2 and enables verify, and unchecking
                        // both returns 0 and disables it. The enabled value is set only when it
                        // differs, since setValue notifies even for an equal value.
                        if (viewModel.errorCount > 0) {
                            if (viewModel.verifyStateLive.getValue() != VerifyState.VERIFY_ENABLED) {
                                viewModel.verifyState.setValue(VerifyState.VERIFY_ENABLED);
                            }
                        } else {
                            viewModel.verifyState.setValue(VerifyState.VERIFY_DISABLED);
                        }
                        return Unit.INSTANCE;
                    }
                }
        );
        adapter.wrongColor = getErrorColor();
        adapter.rightColor = getSuccessColor();
        // Kind 3 targets the adapter rather than the fragment and replaces its items on each list
        // change.
        getViewModel().answersLive.observe(getViewLifecycleOwner(), new QuizObserver<List<CheckCard>>(3, adapter));

        QuizListBinding listBinding = ((QuizFragmentBinding) binding).checkLayout;
        listBinding.recyclerView.setAdapter(adapter);
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Vertical list spaced by the answer item margin dimension. The answer field's AllCaps
        // filter then uppercases typed text before AnswerTextWatcher trims and stores it.
        listBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 0, false, 6));

        ((QuizFragmentBinding) binding).editLayout.editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Edit state restyles the answer field, and verify state sets the action button's label
        // and enabled flag.
        getViewModel().editStateLive.observe(getViewLifecycleOwner(), new QuizObserver<QuizAnswer>(4, this));
        getViewModel().verifyStateLive.observe(getViewLifecycleOwner(), new QuizObserver<VerifyState>(5, this));

        ((QuizFragmentBinding) binding).actionButton.setOnClickListener(new ActionButtonClickListener(this));

        View view = ((QuizFragmentBinding) binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    /**
     * Used by the base fragment. Like the four getters after it, this returns one part of the
     * binding and throws UninitializedPropertyAccessException before onCreateView.
     */
    @Override
    public View getContentView() {
        QuizFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding.divider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public MessageBinding getMessageBinding() {
        QuizFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding.documentParseErrorBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public RepeatBinding getRepeatBinding() {
        QuizFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding.emptyResponseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View getLoadingView() {
        QuizFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding.loadingProgressBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public ExerciseBinding getBinding() {
        QuizFragmentBinding binding = this.binding;
        if (binding != null) {
            return binding.headerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hands the base class the same QuizViewModel instance, typed as BaseResultViewModel.
     */
    @Override
    public BaseResultViewModel getViewModel2() {
        return getViewModel();
    }

    @Override
    public QuizViewModel getViewModel() {
        return (QuizViewModel) this.viewModelLazy.getValue();
    }
}
