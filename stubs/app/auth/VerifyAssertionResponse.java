// Stand-in for Firebase Auth internals: the verify-assertion request read back from the sign-in page's Intent.
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzait;

public final class VerifyAssertionResponse {
    public final zzait request;

    private VerifyAssertionResponse(zzait request) {
        this.request = request;
    }

    public static VerifyAssertionResponse fromResult(zzait request) {
        return new VerifyAssertionResponse(request);
    }
}
