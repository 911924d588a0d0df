/*
 * An immutable pair of a packet type name and its payload, which PacketCodec treats as a String, a
 * byte array or null.
 */
package engineio.packet;

public final class PacketData {
    public final Object data;
    public final String type;

    public PacketData(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
