// Stand-in for the Google Mobile Ads SDK (AdMob): a load failure; the stand-in only ever reports "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", SDK_DOMAIN, new ResponseInfo(null));
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
