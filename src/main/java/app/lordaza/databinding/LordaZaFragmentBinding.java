/*
 * Abstract holder for the quiz screen's views, kept as final fields: buttons, text views, a
 * progress bar, a content layout and three bindings for included layouts. The generated subclasses
 * pass views to the constructor from an array they build by scanning the layout. The subclasses
 * route clicks on the primary and secondary buttons to the object in report. That object changes
 * only through setReport, which the subclasses implement by storing it and scheduling a rebind.
 */
package app.lordaza.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.lordaza.LordaZaViewModel;
import app.core.binding.MessageBinding;
import app.core.binding.RepeatBinding;
import app.shared.binding.ExerciseBinding;

public abstract class LordaZaFragmentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView correctOptionTextView;
    public final MessageBinding documentParseErrorBinding;
    public final RepeatBinding emptyResponseBinding;
    public final TextView explanationTextView;
    public final ExerciseBinding headerBinding;
    public final ProgressBar loadingProgressBar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView showingTextView;
    /**
     * Set only by setReport. The subclasses' click handling reads it at click time, so while it is
     * null button clicks do nothing.
     */
    public LordaZaViewModel report;

    // the instruction text view is passed in but not kept as a field
    public LordaZaFragmentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, ConstraintLayout contentLayout, TextView correctOptionTextView, MessageBinding documentParseErrorBinding, RepeatBinding emptyResponseBinding, TextView explanationTextView, ExerciseBinding headerBinding, TextView instructionTextView, ProgressBar loadingProgressBar, MaterialButton secondaryButton, TextView showingTextView, MaterialButton primaryButton) {
        // Parameter order matters here: secondaryButton comes before showingTextView and
        // primaryButton comes last. A subclass that passed them in another order would swap which
        // button triggers which action.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.correctOptionTextView = correctOptionTextView;
        this.documentParseErrorBinding = documentParseErrorBinding;
        this.emptyResponseBinding = emptyResponseBinding;
        this.explanationTextView = explanationTextView;
        this.headerBinding = headerBinding;
        this.loadingProgressBar = loadingProgressBar;
        this.secondaryButton = secondaryButton;
        this.showingTextView = showingTextView;
        this.primaryButton = primaryButton;
    }

    /**
     * In the subclasses shown, this stores the model, marks dirty bit 0, notifies property id 3
     * and requests a rebind.
     */
    public abstract void setReport(LordaZaViewModel lordaZaViewModel);
}
