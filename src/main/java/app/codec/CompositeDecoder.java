/*
 * Defines element-by-element decoding of one structure for kotlinx.serialization. Each
 * decode*Element method reads the element at index i of the given descriptor as the named
 * primitive, a string, an inline decoder or a serializable value. Callers read elements in turn,
 * can ask decodeCollectionSize for a collection's length, and finish with endStructure.
 */
package app.codec;

import kotlinx.serialization.KSerializer;

public interface CompositeDecoder {
    /**
     * Returns a Decoder for the inline element at index i, not a decoded value.
     */
    kotlinx.serialization.encoding.Decoder decodeInlineElement(kotlinx.serialization.descriptors.SerialDescriptor elementSerializer, int i);

    boolean decodeBooleanElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    byte decodeByteElement(kotlinx.serialization.descriptors.SerialDescriptor elementSerializer, int i);

    char decodeCharElement(kotlinx.serialization.descriptors.SerialDescriptor elementSerializer, int i);

    double decodeDoubleElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    int decodeCollectionSize(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor);

    float decodeFloatElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    int decodeIntElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    long decodeLongElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    /**
     * Takes the element's KSerializer and a previous value obj, like decodeSerializableElement,
     * but for an element that may be absent.
     */
    Object decodeNullableSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i, KSerializer resultValue, Object obj);

    Object decodeSerializableElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i, KSerializer resultValue, Object obj);

    short decodeShortElement(kotlinx.serialization.descriptors.SerialDescriptor elementSerializer, int i);

    String decodeStringElement(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor, int i);

    /**
     * Gives the serializers module this decoder uses when looking up serializers.
     */
    kotlinx.serialization.modules.SerializersModule getSerializersModule();

    /**
     * Closes the structure described by the descriptor once its elements have been read.
     */
    void endStructure(kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor);
}
