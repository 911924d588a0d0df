/*
 * Gives TextGrouping its serializer, which writes only the int type and rebuilds a TextGrouping
 * from one decoded int.
 */
package app.text;

import kotlinx.serialization.KSerializer;

public final class GroupingCompanion {
    public final KSerializer serializer() {
        return TextGroupingSerializer.INSTANCE;
    }
}

/**
 * TextGrouping as its bare type number.
 */
final class TextGroupingSerializer implements KSerializer<TextGrouping> {
    public static final TextGroupingSerializer INSTANCE = new TextGroupingSerializer();
    /**
     * The descriptor is a primitive int named app.text.TextGrouping, so an encoded value appears
     * as a bare number, for example 2 rather than an object.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
            kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
                    "app.text.TextGrouping", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TextGrouping value) {
        encoder.encodeInt(value.type);
    }

    @Override
    public TextGrouping deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Any int is accepted as it is; no range is checked when decoding.
        return new TextGrouping(decoder.decodeInt());
    }
}
