// Stand-in for the device-fingerprint SDK: the SubscriptionNotActive error.
package q5;

public class y_2 extends g_2 {
    public y_2(String description) {
        super(description);
    }
}
