// Stand-in for the device-fingerprint SDK: the Failed error.
package q5;

public class h_2 extends g_2 {
    public h_2(String description) {
        super(description);
    }
}
