// Stand-in for the device-fingerprint SDK: the PackageNotAuthorized error.
package q5;

public class u_2 extends g_2 {
    public u_2(String description) {
        super(description);
    }
}
