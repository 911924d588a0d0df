// Stand-in for the device-fingerprint SDK: the ApiKeyExpired error.
package q5;

public class a_2 extends g_2 {
    public a_2(String description) {
        super(description);
    }
}
