// Stand-in for the device-fingerprint SDK: the NetworkError error.
package q5;

public class q_2 extends g_2 {
    public q_2(String description) {
        super(description);
    }
}
