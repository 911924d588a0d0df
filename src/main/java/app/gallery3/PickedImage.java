/*
 * When invoked, produces either a text label with the byte count or a new kotlinx.io Buffer that
 * is handed, together with the bytes, to R4.g_2.q0, depending on the kind.
 */
package app.gallery3;

public final class PickedImage implements kotlin.jvm.functions.Function0 {
    public final byte[] bytes;

    public final int kind;

    public PickedImage(byte[] bytes, int kind) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // For a 3-byte array, the result is the label followed by "3".
                return "picked iamge ".concat(String.valueOf(bytes.length));
            default:
                kotlinx.io.Buffer buffer = new kotlinx.io.Buffer();
                R4.g_2.q0(buffer, bytes);
                return buffer;
        }
    }
}
