// Stand-in for the device-fingerprint SDK: the UnknownError error.
package q5;

public class B_2 extends g_2 {
    public B_2(String description) {
        super(description);
    }
}
