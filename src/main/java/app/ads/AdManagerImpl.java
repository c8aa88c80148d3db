/*
 * Decides whether an ad may be shown by comparing the wall clock with a single stored timestamp.
 * The first canShowAd call only starts the clock and refuses. Later calls pass once the gap
 * exceeds 60 000 ms, and each passing call restarts the clock.
 */
package app.ads;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;


public final class AdManagerImpl implements AdManager {
    public long lastAdTimeMillis;

    public AdManagerImpl() {
        Log.d("AdManagerImpl", Intrinsics.stringPlus("Debug Mode: ", Boolean.FALSE));
    }

    @Override
    public boolean canShowAd() {
        final long adDisplayAfterTimeMillis = 1 * 60 * 1000L;
        final long currentTimeMillis = System.currentTimeMillis();

        final boolean canShowAd;

        // Zero marks "never called". For example, a first call at 100 000 returns false, a call at
        // 160 000 is still false, and one at 160 001 returns true.
        if (lastAdTimeMillis == 0L) {
            lastAdTimeMillis = currentTimeMillis;
            canShowAd = false;
        } else {
            final long timePassedSinceLastDisplayMillis = currentTimeMillis - lastAdTimeMillis;
            if (timePassedSinceLastDisplayMillis > adDisplayAfterTimeMillis) {
                lastAdTimeMillis = currentTimeMillis;
                canShowAd = true;
            } else {
                canShowAd = false;
            }
        }

        return canShowAd;
    }


    @Override
    public String adUnitId() {
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }
}
