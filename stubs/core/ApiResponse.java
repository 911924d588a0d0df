// Stand-in for the device-fingerprint SDK: the body of an HTTP answer (null when the request failed).
package core;

public final class ApiResponse {
    public final byte[] data;

    public ApiResponse(byte[] data) {
        this.data = data;
    }
}
