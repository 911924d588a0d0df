// Stand-in for the device-fingerprint SDK: the ApiKeyNotFound error.
package q5;

public class b_2 extends g_2 {
    public b_2(String description) {
        super(description);
    }
}
