// Stand-in for Firebase Auth: a provider sign-in (Apple) signs in the account the provider names and hands out ID tokens for it.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import g7.d_2;
import g7.n_2;
import h7.AuthUser;
import h7.AuthUserInfo;
import h7.F_2;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    /** The app this instance belongs to. */
    public FirebaseApp a;
    /** The reCAPTCHA helper, made on first need (app.camera.ui.m0_2). */
    public app.camera.ui.m0_2 j;

    private final String deviceAccount = UUID.randomUUID().toString();

    FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.getName(), auth);
            }
            return auth;
        }
    }

    /** No provider sign-in is ever left pending by the stand-in. */
    public Task<d_2> getPendingAuthResult() {
        return null;
    }

    /**
     * Signs in the account named by the provider's "login_hint" parameter, or else this install's
     * own account for that provider.
     */
    public Task<d_2> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        String providerId = provider.getProviderId();
        String email = provider.getCustomParameter("login_hint");
        String uid = UUID.nameUUIDFromBytes(
                (providerId + ":" + (email != null ? email : deviceAccount)).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
        AuthUserInfo info = new AuthUserInfo(uid, providerId, null, null, email, null);
        AuthUser user = new AuthUser(info, a.getName());
        return Tasks.forResult((d_2) new F_2(user));
    }

    /** The ID token of a signed-in user. */
    public Task<n_2> d(AuthUser user) {
        AuthUserInfo info = user.b;
        return Tasks.forResult(new n_2(IdTokens.idToken(info.a, info.f, info.providerId)));
    }
}
