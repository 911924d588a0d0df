// Stand-in for Firebase Auth: the result of a sign-in (AuthResult as the app's build names it).
package g7;

public interface d_2 {
}
