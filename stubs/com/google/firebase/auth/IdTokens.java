// Stand-in for Firebase Auth: writes the unsigned JWT-shaped ID tokens the stand-in hands out (the backend stand-in reads their claims).
package com.google.firebase.auth;

import android.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

final class IdTokens {
    private IdTokens() {
    }

    static String idToken(String uid, String email, String provider) {
        try {
            JSONObject claims = new JSONObject()
                    .put("iss", "firebase-auth-stand-in")
                    .put("sub", uid)
                    .put("user_id", uid)
                    .put("iat", System.currentTimeMillis() / 1000L)
                    .put("firebase", new JSONObject().put("sign_in_provider", provider));
            if (email != null) {
                claims.put("email", email);
            }
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
