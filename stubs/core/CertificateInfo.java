// Stand-in for the device-fingerprint SDK: the server certificates seen while sending a request.
package core;

import java.security.cert.Certificate;

public final class CertificateInfo {
    public final Certificate[] certificates;

    public CertificateInfo(Certificate[] certificates) {
        this.certificates = certificates;
    }
}
