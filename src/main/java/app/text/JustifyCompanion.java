/*
 * Gives TextJustify its serializer, which encodes only the byte type and builds a new TextJustify
 * from the byte read back.
 */
package app.text;

import kotlinx.serialization.KSerializer;

public final class JustifyCompanion {
    public final KSerializer serializer() {
        return TextJustifySerializer.INSTANCE;
    }
}

/**
 * TextJustify as its bare type number.
 */
final class TextJustifySerializer implements KSerializer<TextJustify> {
    public static final TextJustifySerializer INSTANCE = new TextJustifySerializer();
    /**
     * The descriptor is a primitive byte kind named app.text.TextJustify, so formats see a single
     * number instead of a structure.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
            kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
                    "app.text.TextJustify", kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE);

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TextJustify value) {
        encoder.encodeByte(value.type);
    }

    @Override
    public TextJustify deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Any byte value is accepted back without a range check.
        return new TextJustify(decoder.decodeByte());
    }
}
