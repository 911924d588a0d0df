// Stand-in for the device-fingerprint SDK: the ApiKeyRequired error.
package q5;

public class c_2 extends g_2 {
    public c_2(String description) {
        super(description);
    }
}
