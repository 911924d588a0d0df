// Stand-in for the device-fingerprint SDK: the WrongRegion error.
package q5;

public class D_2 extends g_2 {
    public D_2(String description) {
        super(description);
    }
}
