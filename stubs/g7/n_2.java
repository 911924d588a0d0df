// Stand-in for Firebase Auth: an ID token result (GetTokenResult as the app's build names it); a = the token.
package g7;

public class n_2 {
    public final String a;

    public n_2(String token) {
        this.a = token;
    }
}
