// Stand-in for the device-fingerprint SDK: the UnsupportedVersion error.
package q5;

public class C_2 extends g_2 {
    public C_2(String description) {
        super(description);
    }
}
