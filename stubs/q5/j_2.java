// Stand-in for the device-fingerprint SDK: the HeaderRestricted error.
package q5;

public class j_2 extends g_2 {
    public j_2(String description) {
        super(description);
    }
}
