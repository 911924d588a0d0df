/*
 * Gives TextCaps its serializer, which writes a TextCaps as the single byte in its type field and
 * rebuilds it from one byte when reading.
 */
package app.text;

import kotlinx.serialization.KSerializer;

public final class CapsCompanion {
    public final KSerializer serializer() {
        return TextCapsSerializer.INSTANCE;
    }
}

/**
 * TextCaps as its bare type number.
 */
final class TextCapsSerializer implements KSerializer<TextCaps> {
    public static final TextCapsSerializer INSTANCE = new TextCapsSerializer();
    /**
     * The descriptor is a primitive byte named app.text.TextCaps, so formats such as JSON see a
     * plain number rather than an object with fields.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor =
            kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(
                    "app.text.TextCaps", kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE);

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, TextCaps value) {
        encoder.encodeByte(value.type);
    }

    @Override
    public TextCaps deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return new TextCaps(decoder.decodeByte());
    }
}
