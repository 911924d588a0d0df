// Stand-in for the device-fingerprint SDK: one entry of its request log; a = request id or error text, b = error name.
package r5;

public class o2_2 {
    public String a;
    public String b;
}
