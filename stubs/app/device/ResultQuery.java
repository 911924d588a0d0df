// Stand-in for the device-fingerprint SDK's probe query (the SDK can't be had): what a ResultSource is asked for.
package app.device;

public final class ResultQuery {
}
