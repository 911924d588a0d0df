package app.auth.ui;

import social.AppleLoginResult;
import social.GoogleLoginResult;
import social.LoginPayload;

public final class LoginLogger implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LoginPayload payload;

    public LoginLogger(LoginPayload payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a GoogleLoginResult and kind 3 an AppleLoginResult, otherwise the cast
        // throws. Any kind other than 0 to 3 gets the default Apple text.
        switch (kind) {
            case 0:
                return "Google login result -> " + ((GoogleLoginResult) payload).value;
            case 1:
                return "Google Error -> " + payload;
            case 2:
                return "Google login result -> " + payload;
            case 3:
                return "Apple login result -> " + ((AppleLoginResult) payload).value;
            default:
                return "Apple login result -> " + payload;
        }
    }
}
