package app.auth.ui;

import app.auth.GoogleResult;
import signin.SignInResult;
import signin.SignInSuccess;

public final class LoginLogger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SignInResult payload;

    public LoginLogger(SignInResult payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a GoogleResult.Success and kind 3 a SignInSuccess, otherwise the cast
        // throws. Any kind other than 0 to 3 gets the default Apple text.
        switch (kind) {
            case 0:
                return "Google login result -> " + ((GoogleResult.Success) payload).value;
            case 1:
                return "Google Error -> " + payload;
            case 2:
                return "Google login result -> " + payload;
            case 3:
                return "Apple login result -> " + ((SignInSuccess) payload).value;
            default:
                return "Apple login result -> " + payload;
        }
    }
}
