// Stand-in for Firebase Auth's reCAPTCHA helper: reCAPTCHA Enterprise can't be had, so every token request fails.
package app.camera.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import h7.s_2;

public class m0_2 {
    private final FirebaseApp app;
    private final FirebaseAuth auth;

    public m0_2(FirebaseApp app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    public Task<String> K(String tenantId, boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new s_2("reCAPTCHA Enterprise is not available"));
    }
}
