// Stand-in for the device-fingerprint SDK: the NotAvailableWithoutUA error.
package q5;

public class s_2 extends g_2 {
    public s_2(String description) {
        super(description);
    }
}
