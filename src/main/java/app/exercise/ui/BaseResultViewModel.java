package app.exercise.ui;

import androidx.lifecycle.LiveData;

import app.core.Event;
import app.ui.base.BaseViewModel;

import f.p.q;

/**
 * Each mutable holder is exposed a second time as read-only LiveData. Subclasses decide what close
 * does.
 */
public abstract class BaseResultViewModel extends BaseViewModel {
    public final q<Integer> mutableResult = new q<>();
    public final LiveData<Integer> result = mutableResult;
    public final q<Integer> mutableCompletion = new q<>();
    public final LiveData<Integer> completion = mutableCompletion;
    public final q<Event<Boolean>> mutableMedal = new q<>();
    public final LiveData<Event<Boolean>> medal = mutableMedal;

    public abstract void close();
}
