/*
 * Hosts a two-button exercise screen. It lazily reads an ExerciseRequest from the fragment
 * arguments and passes it through Koin to a LordaZaViewModel. It then inflates a data-bound layout
 * whose sub-views it exposes to BaseExerciseFragment through the getter overrides. In
 * onCreateView, six LiveData streams are wired to StateObserver instances numbered 0 to 5, and the
 * action button advances through NextClickListener. Each view getter throws until onCreateView has
 * stored the binding, so none may run before it.
 */
package app.lordaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.core.request.ExerciseRequest;
import app.lordaza.databinding.LordaZaFragmentBinding;
import app.quiz.answer.OptionStyle;
import app.exercise.ui.BaseExerciseFragment;
import app.exercise.ui.BaseResultViewModel;
import app.shared.binding.ExerciseBinding;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LordaZaFragment extends BaseExerciseFragment {
    /**
     * Set once in onCreateView. Each read below checks it and throws
     * UninitializedPropertyAccessException while it is still unset; the throw null that follows is
     * never reached and only satisfies Java's flow analysis.
     */
    public LordaZaFragmentBinding binding;
    /**
     * Resolves the request on its first getValue. Kotlin's default lazy mode is synchronized, so
     * the provider runs at most once.
     */
    public final kotlin.Lazy requestLazy;
    /**
     * Creates the view model on its first getValue under SYNCHRONIZED mode. Building it also reads
     * requestLazy, through the parameters provider.
     */
    public final kotlin.Lazy viewModelLazy;
    public static final int defaultIndex = 0;

    public LordaZaFragment() {
        // Reads the exercise request from the fragment arguments
        final class RequestProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            RequestProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // getArguments is null when the fragment was created without arguments. That case
                // and a missing "request" key both end in the IllegalStateException below, raised
                // on first access rather than at construction.
                Bundle arguments = LordaZaFragment.this.getArguments();
                ExerciseRequest request = null;
                ExerciseRequest parcelable;
                if (arguments == null) {
                    parcelable = null;
                } else {
                    parcelable = (ExerciseRequest) arguments.getParcelable("request");
                }
                if (parcelable instanceof ExerciseRequest) {
                    request = parcelable;
                }
                if (request == null) {
                    throw new IllegalStateException("request cannot be null");
                }
                return request;
            }
        }
        this.requestLazy = kotlin.LazyKt.lazy(new RequestProvider());
        // Supplies the request as the view model's parameters
        final class ParametersProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            ParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Wraps the request in Koin definition parameters so the LordaZaViewModel
                // definition receives it. A fragment without a request therefore fails when the
                // view model is first built.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(LordaZaFragment.this.requestLazy.getValue());
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        // Passing this fragment as the ViewModelStoreOwner scopes the view model to the fragment;
        // the null qualifier selects the unqualified definition.
        this.viewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelLazyInit(this, null, parametersProvider));
    }

    /**
     * Static so that StateObserver can call it with the fragment passed in. Ordinal 0 gets success
     * colours and ordinal 1 error colours, and both fall through to setClickable(false). Ordinal 2
     * gets surface colours and returns early, still clickable. Ordinal 3 gets surface colours and
     * is made unclickable. Any higher ordinal returns without touching the button. For example,
     * ordinal 1 gives on-error text on an error background, on a button that ignores taps.
     */
    public static final void applyStateStyle(LordaZaFragment lordaZaFragment, MaterialButton materialButton, OptionStyle optionStyle) {
        Objects.requireNonNull(lordaZaFragment);
        int backgroundColor;
        int ordinal = optionStyle.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    materialButton.setBackgroundColor(lordaZaFragment.getSurfaceColor());
                    materialButton.setTextColor(lordaZaFragment.getOnSurfaceColor());
                    materialButton.setClickable(true);
                    return;
                }
                if (ordinal != 3) {
                    return;
                }
                materialButton.setBackgroundColor(lordaZaFragment.getSurfaceColor());
                materialButton.setTextColor(lordaZaFragment.getOnSurfaceColor());
            } else {
                materialButton.setTextColor(lordaZaFragment.getOnErrorColor());
                backgroundColor = lordaZaFragment.getErrorColor();
                materialButton.setBackgroundColor(backgroundColor);
            }
        } else {
            materialButton.setTextColor(lordaZaFragment.getOnSuccessColor());
            backgroundColor = lordaZaFragment.getSuccessColor();
            materialButton.setBackgroundColor(backgroundColor);
        }
        // Reached only from ordinals 0, 1 and 3.
        materialButton.setClickable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.correct_or_not_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layout.correct_or_not_fragment, container, false)");
        LordaZaFragmentBinding fragmentBinding = (LordaZaFragmentBinding) viewDataBinding;
        // Stored before anything else so that the observers below and the getters the base class
        // calls can reach it.
        this.binding = fragmentBinding;
        // The view model is bound as the layout's report variable, so layout expressions read from
        // it directly.
        fragmentBinding.setReport(getViewModel());
        LordaZaFragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views. Using the view lifecycle stops those updates once the view is destroyed.
        fragmentBinding2.setLifecycleOwner(getViewLifecycleOwner());
        // Each number passed to StateObserver selects one of its switch cases: 0 prompt text, 1
        // correct-option message, 2 explanation, 3 secondary button style, 4 primary button style,
        // 5 action button enabled. Observing with the view lifecycle owner detaches the observers
        // when the view is destroyed, so a recreated view is not observed twice.
        getViewModel().promptSpanLive.observe(getViewLifecycleOwner(), new StateObserver<>(0, this));
        getViewModel().resultEventLive.observe(getViewLifecycleOwner(), new StateObserver<>(1, this));
        getViewModel().answerTextLive.observe(getViewLifecycleOwner(), new StateObserver<>(2, this));
        getViewModel().optionsStateLive.observe(getViewLifecycleOwner(), new StateObserver<>(3, this));
        getViewModel().submitStateLive.observe(getViewLifecycleOwner(), new StateObserver<>(4, this));
        getViewModel().resultVisibleLive.observe(getViewLifecycleOwner(), new StateObserver<>(5, this));
        LordaZaFragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The action button reads as continue and, when clicked, moves to the next card or
        // finishes the set.
        fragmentBinding3.actionButton.setText(R.string.exercise_continue);
        LordaZaFragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentBinding4.actionButton.setOnClickListener(new NextClickListener(this));
        LordaZaFragmentBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = fragmentBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public LordaZaViewModel getViewModel() {
        // The first call, made in onCreateView, creates the view model; later calls return the
        // same instance.
        return (LordaZaViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View getContentView() {
        // Each getter from here on hands one sub-view of the binding to the base class. Each
        // throws UninitializedPropertyAccessException if called before onCreateView.
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
        return constraintLayout;
    }

    @Override
    public MessageBinding getMessageBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MessageBinding messageBinding = fragmentBinding.documentParseErrorBinding;
        Intrinsics.checkNotNullExpressionValue(messageBinding, "binding.documentParseErrorBinding");
        return messageBinding;
    }

    @Override
    public RepeatBinding getRepeatBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RepeatBinding repeatBinding = fragmentBinding.emptyResponseBinding;
        Intrinsics.checkNotNullExpressionValue(repeatBinding, "binding.emptyResponseBinding");
        return repeatBinding;
    }

    @Override
    public View getLoadingView() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = fragmentBinding.loadingProgressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.loadingProgressBar");
        return progressBar;
    }

    @Override
    public ExerciseBinding getBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ExerciseBinding exerciseBinding = fragmentBinding.headerBinding;
        Intrinsics.checkNotNullExpressionValue(exerciseBinding, "binding.headerLayout");
        return exerciseBinding;
    }

    /**
     * Returns the same instance as getViewModel, typed as the base result view model that the base
     * class expects.
     */
    @Override
    public BaseResultViewModel getViewModel2() {
        return getViewModel();
    }
}
