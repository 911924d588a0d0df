// Stand-in for the device-fingerprint SDK: the RequestCannotBeParsed error.
package q5;

public class v_2 extends g_2 {
    public v_2(String description) {
        super(description);
    }
}
