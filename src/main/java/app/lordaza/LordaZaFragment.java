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
import app.header.databinding.ExerciseBinding;

import com.syneren.russian.R;
import com.google.android.material.button.MaterialButton;

import i.q.b.j_2;
import i.q.b.k_2;

import java.util.Objects;

/**
 * Screen for the correct-or-not exercise. The binding exists only after the view is created, and
 * every view getter below throws before that.
 */
public final class LordaZaFragment extends BaseExerciseFragment {
    public LordaZaFragmentBinding binding;
    public final i.c_2 request$delegate;
    public final i.c_2 viewModel$delegate;
    public static final int defaultIndex = 0;

    public LordaZaFragment() {
        // Reads the exercise request from the fragment arguments
        final class RequestProvider extends k_2 implements i.q.a.a {
            RequestProvider() {
                super(0);
            }

            @Override
            public Object b() {
                Bundle arguments = LordaZaFragment.this.l;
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
                // Fails when the arguments are missing, lack a "request" entry, or hold a
                // different type under that key.
                if (request == null) {
                    throw new IllegalStateException("request cannot be null");
                }
                return request;
            }
        }
        this.request$delegate = b.c.b.c.a.o1(new RequestProvider());
        // Supplies the request as the view model's parameters
        final class ParametersProvider extends k_2 implements i.q.a.a {
            ParametersProvider() {
                super(0);
            }

            @Override
            public Object b() {
                // The view model parameters come from the request, so a bad or missing request
                // also fails here.
                return b.c.b.c.a.z1((ExerciseRequest) LordaZaFragment.this.request$delegate.getValue());
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        this.viewModel$delegate = b.c.b.c.a.n1(i.d.SYNCHRONIZED, new ViewModelLazyInit(this, null, parametersProvider));
    }

    /**
     * Styles an option button by the position of the OptionStyle constant. Positions 0 and 1 use
     * success and error colors and lock the button. Position 2 uses surface colors and keeps it
     * clickable. Position 3 uses surface colors but locks it. Any other position leaves the button
     * unchanged. Reordering OptionStyle changes these results.
     */
    public static final void applyStateStyle(LordaZaFragment lordaZaFragment, MaterialButton materialButton, OptionStyle optionStyle) {
        // A null fragment throws here, before any color is read.
        Objects.requireNonNull(lordaZaFragment);
        int backgroundColor;
        int ordinal = optionStyle.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    materialButton.setBackgroundColor(((Number) lordaZaFragment.surfaceColor$delegate.getValue()).intValue());
                    materialButton.setTextColor(((Number) lordaZaFragment.onSurfaceColor$delegate.getValue()).intValue());
                    materialButton.setClickable(true);
                    return;
                }
                // Unknown positions return early, so neither colors nor clickability change.
                if (ordinal != 3) {
                    return;
                }
                materialButton.setBackgroundColor(((Number) lordaZaFragment.surfaceColor$delegate.getValue()).intValue());
                materialButton.setTextColor(((Number) lordaZaFragment.onSurfaceColor$delegate.getValue()).intValue());
            } else {
                materialButton.setTextColor(((Number) lordaZaFragment.onErrorColor$delegate.getValue()).intValue());
                backgroundColor = lordaZaFragment.getErrorColor();
                materialButton.setBackgroundColor(backgroundColor);
            }
        } else {
            materialButton.setTextColor(((Number) lordaZaFragment.onSuccessColor$delegate.getValue()).intValue());
            backgroundColor = lordaZaFragment.getSuccessColor();
            materialButton.setBackgroundColor(backgroundColor);
        }
        // Reached only for positions 0, 1 and 3, which lock the button after styling.
        materialButton.setClickable(false);
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j_2.e(inflater, "inflater");
        ViewDataBinding viewDataBinding = f.l.e_2.b(inflater, R.layout.correct_or_not_fragment, container, false);
        j_2.d(viewDataBinding, "inflate(inflater, R.layout.correct_or_not_fragment, container, false)");
        LordaZaFragmentBinding fragmentBinding = (LordaZaFragmentBinding) viewDataBinding;
        this.binding = fragmentBinding;
        // The view model is set on the binding before the observers below start delivering values.
        fragmentBinding.setViewModel(getViewModel());
        LordaZaFragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 == null) {
            j_2.i("binding");
            throw null;
        }
        fragmentBinding2.o(E());
        // Each number picks the case StateObserver runs and must match its switch. 0 is the prompt
        // text, 1 the result message, 2 the explanation, 3 the wrong button, 4 the right button
        // and 5 the action button's enabled state.
        getViewModel().promptSpanLive.e(E(), new StateObserver<>(0, this));
        getViewModel().resultEventLive.e(E(), new StateObserver<>(1, this));
        getViewModel().answerTextLive.e(E(), new StateObserver<>(2, this));
        getViewModel().optionsStateLive.e(E(), new StateObserver<>(3, this));
        getViewModel().submitStateLive.e(E(), new StateObserver<>(4, this));
        getViewModel().resultVisibleLive.e(E(), new StateObserver<>(5, this));
        LordaZaFragmentBinding fragmentBinding3 = this.binding;
        if (fragmentBinding3 == null) {
            j_2.i("binding");
            throw null;
        }
        // The action button always reads "continue" and moves to the next card or finishes the
        // exercise.
        fragmentBinding3.actionButton.setText(R.string.exercise_continue);
        LordaZaFragmentBinding fragmentBinding4 = this.binding;
        if (fragmentBinding4 == null) {
            j_2.i("binding");
            throw null;
        }
        fragmentBinding4.actionButton.setOnClickListener(new NextClickListener(this));
        LordaZaFragmentBinding fragmentBinding5 = this.binding;
        if (fragmentBinding5 == null) {
            j_2.i("binding");
            throw null;
        }
        View root = fragmentBinding5.k;
        j_2.d(root, "binding.root");
        return root;
    }

    @Override
    public LordaZaViewModel getViewModel() {
        return (LordaZaViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public View getContentView() {
        // Like the getters that follow, this needs the binding set by view creation and throws
        // without it.
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            j_2.i("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentBinding.contentLayout;
        j_2.d(constraintLayout, "binding.contentLayout");
        return constraintLayout;
    }

    @Override
    public MessageBinding getMessageBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            j_2.i("binding");
            throw null;
        }
        MessageBinding messageBinding = fragmentBinding.documentParseErrorBinding;
        j_2.d(messageBinding, "binding.documentParseErrorBinding");
        return messageBinding;
    }

    @Override
    public RepeatBinding getRepeatBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            j_2.i("binding");
            throw null;
        }
        RepeatBinding repeatBinding = fragmentBinding.emptyResponseBinding;
        j_2.d(repeatBinding, "binding.emptyResponseBinding");
        return repeatBinding;
    }

    @Override
    public View getLoadingView() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            j_2.i("binding");
            throw null;
        }
        ProgressBar progressBar = fragmentBinding.loadingProgressBar;
        j_2.d(progressBar, "binding.loadingProgressBar");
        return progressBar;
    }

    @Override
    public ExerciseBinding getBinding() {
        LordaZaFragmentBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            j_2.i("binding");
            throw null;
        }
        ExerciseBinding exerciseBinding = fragmentBinding.headerLayout;
        j_2.d(exerciseBinding, "binding.headerLayout");
        return exerciseBinding;
    }

    @Override
    public BaseResultViewModel getBaseViewModel() {
        // The shared base logic works on the same view model instance as this screen.
        return getViewModel();
    }
}
