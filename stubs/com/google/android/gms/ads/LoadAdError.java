package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: the code and message of a failed ad load.
 */
public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
