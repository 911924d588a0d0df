// Stand-in for the device-fingerprint SDK: the InstallationMethodRestricted error.
package q5;

public class k extends g_2 {
    public k(String description) {
        super(description);
    }
}
