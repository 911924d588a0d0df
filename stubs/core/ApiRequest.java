// Stand-in for the device-fingerprint SDK: one HTTP request of its client.
package core;

import http.HttpMethod;
import java.util.Map;

public interface ApiRequest {
    String url();

    HttpMethod method();

    Map<String, String> headers();

    /** The body a POST sends, built once the server's certificates are known (null when unread). */
    byte[] body(CertificateInfo certificates);
}
