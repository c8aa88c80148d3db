/*
 * Emits CONTINUE on the mediator each time isVerified becomes true; a false value leaves the
 * mediator's current event unchanged.
 */
package app.fillgaps;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class VerifiedObserver implements Observer<Boolean> {
    public final MediatorLiveData<FillGapsEvent> source;

    public VerifiedObserver(MediatorLiveData source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Boolean t) {
        Boolean isVerified = (Boolean) t;
        if (isVerified.booleanValue()) {
            this.source.setValue(FillGapsEvent.CONTINUE);
        }
    }
}
