// Stand-in for the device-fingerprint SDK: the GET verb.
package core;

public final class GetMethod {
    public static final GetMethod INSTANCE = new GetMethod();

    private GetMethod() {
    }

    public String verb() {
        return "GET";
    }
}
