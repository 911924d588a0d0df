/*
 * A single-method callback that PacketCodec.encodePacket hands each encoded packet to.
 */
package engineio.packet;

public interface PayloadSink {
    void write(Object obj);
}
