package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest (Builder().build()), as the report screen asks for an interstitial.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
