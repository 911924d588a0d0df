// Stand-in for the device-fingerprint SDK: a successful answer; a = its request id.
package q5;

public class i_2 {
    public final String a;

    public i_2(String requestId) {
        this.a = requestId;
    }
}
