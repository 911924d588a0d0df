// Stand-in for the device-fingerprint SDK: the RequestTimeout error.
package q5;

public class w_2 extends g_2 {
    public w_2(String description) {
        super(description);
    }
}
