// Stand-in for Firebase Auth: its reCAPTCHA failure exception.
package h7;

import com.google.firebase.auth.FirebaseAuthException;

public class s_2 extends FirebaseAuthException {
    public s_2(String message) {
        super("ERROR_RECAPTCHA_NOT_ENABLED", message);
    }
}
