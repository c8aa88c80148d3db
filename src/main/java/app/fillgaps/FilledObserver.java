/*
 * Maps each isFilled value onto the mediator: true sets VERIFY_ENABLED and false sets
 * VERIFY_DISABLED, so the latest value decides the verify event.
 */
package app.fillgaps;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class FilledObserver implements Observer<Boolean> {
    public final MediatorLiveData<FillGapsEvent> source;

    public FilledObserver(MediatorLiveData source) {
        this.source = source;
    }

    @Override
    public final void onChanged(Boolean t) {
        Boolean isFilled = (Boolean) t;
        this.source.setValue(isFilled.booleanValue() ? FillGapsEvent.VERIFY_ENABLED : FillGapsEvent.VERIFY_DISABLED);
    }
}
