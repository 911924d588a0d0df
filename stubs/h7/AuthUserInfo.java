// Stand-in for Firebase Auth: a user's profile; a = uid, c = display name, d = photo URL text, e = its parsed Uri, f = e-mail, g = phone.
package h7;

import android.net.Uri;

public class AuthUserInfo {
    public final String a;
    public final String providerId;
    public final String c;
    public final String d;
    public Uri e;
    public final String f;
    public final String g;

    public AuthUserInfo(String uid, String providerId, String displayName, String photoUrl, String email, String phone) {
        this.a = uid;
        this.providerId = providerId;
        this.c = displayName;
        this.d = photoUrl;
        this.f = email;
        this.g = phone;
    }
}
