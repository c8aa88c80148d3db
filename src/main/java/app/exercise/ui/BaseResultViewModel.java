/*
 * Shared result state for exercise screens: a result, a completion value and a medal flag, each a
 * public MutableLiveData also exposed as read-only LiveData. The medal flag is wrapped in Event,
 * and subclasses supply close.
 */
package app.exercise.ui;

import androidx.lifecycle.LiveData;

import app.core.Event;
import app.ui.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseResultViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> mutableResult = new MutableLiveData<>();
    public final LiveData<Integer> result = mutableResult;
    public final MutableLiveData<Integer> mutableCompletion = new MutableLiveData<>();
    public final LiveData<Integer> completion = mutableCompletion;
    public final MutableLiveData<Event<Boolean>> mutableMedal = new MutableLiveData<>();
    public final LiveData<Event<Boolean>> medal = mutableMedal;

    public abstract void close();
}
