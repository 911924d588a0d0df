// Stand-in for the device-fingerprint SDK: the TooManyRequest error.
package q5;

public class A_2 extends g_2 {
    public A_2(String description) {
        super(description);
    }
}
