// Stand-in for the device-fingerprint SDK: the ClientTimeout error.
package q5;

public class d_2 extends g_2 {
    public d_2(String description) {
        super(description);
    }
}
