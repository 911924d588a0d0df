// Stand-in for the device-fingerprint SDK: the POST verb.
package core;

public final class PostMethod {
    public static final PostMethod INSTANCE = new PostMethod();

    private PostMethod() {
    }

    public String verb() {
        return "POST";
    }
}
