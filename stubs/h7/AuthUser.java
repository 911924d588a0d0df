// Stand-in for Firebase Auth: a signed-in user; b = its profile, c = the Firebase app's name.
package h7;

public class AuthUser {
    public final AuthUserInfo b;
    public final String c;

    public AuthUser(AuthUserInfo info, String appName) {
        this.b = info;
        this.c = appName;
    }
}
