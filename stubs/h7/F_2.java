// Stand-in for Firebase Auth: its sign-in result; a = the signed-in user.
package h7;

import g7.d_2;

public class F_2 implements d_2 {
    public final AuthUser a;

    public F_2(AuthUser user) {
        this.a = user;
    }
}
