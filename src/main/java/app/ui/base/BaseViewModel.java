/*
 * Holds one MutableLiveData of ViewState, also exposed typed as read-only LiveData; subclasses
 * implement load.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<ViewState> mutableState = new MutableLiveData<>();
    public final LiveData<ViewState> state = mutableState;

    public abstract void load();
}
