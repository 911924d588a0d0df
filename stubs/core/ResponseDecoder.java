// Stand-in for the device-fingerprint SDK: decodes an answer body.
package core;

public interface ResponseDecoder {
    byte[] decode(byte[] data);
}
