// Stand-in for the device-fingerprint SDK: its error type; a = the description.
package q5;

public abstract class g_2 {
    public final String a;

    protected g_2(String description) {
        this.a = description;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + a + ")";
    }
}
