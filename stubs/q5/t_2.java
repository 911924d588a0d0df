// Stand-in for the device-fingerprint SDK: the OriginNotAvailable error.
package q5;

public class t_2 extends g_2 {
    public t_2(String description) {
        super(description);
    }
}
