// Stand-in for the device-fingerprint SDK: one HTTP request of its client.
package core;

import http.HttpMethod;
import java.util.Map;

public interface ApiRequest {
    String url();

    HttpMethod method();

    Map<String, String> headers();
}
