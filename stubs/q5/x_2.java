// Stand-in for the device-fingerprint SDK: the ResponseCannotBeParsed error.
package q5;

public class x_2 extends g_2 {
    public x_2(String description) {
        super(description);
    }
}
