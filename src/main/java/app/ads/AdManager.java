package app.ads;

/**
 * Implementations decide ad eligibility and supply the ad unit id.
 */
public interface AdManager {

    /**
     * Checks whether more than a minute has passed since the last ad was allowed.
     * @return true if we can display ad
     */
    boolean canShowAd();

    String adUnitId();
}
