package app.codec;

import app.serialization.descriptors.SerialDescriptor;
import app.serialization.internal.ElementSerializer;
import app.serialization.modules.SerializersModule;
import kotlinx.serialization.KSerializer;

/**
 * Decodes the elements of one structure. Each int argument is the element's index within the
 * structure's descriptor.
 */
public interface CompositeDecoder {
    Decoder decodeInlineElement(ElementSerializer elementSerializer, int i);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    byte decodeByteElement(ElementSerializer elementSerializer, int i);

    char decodeCharElement(ElementSerializer elementSerializer, int i);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    int decodeCollectionSize(SerialDescriptor serialDescriptor);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Nullable counterpart of decodeSerializableElement. It takes the same descriptor, index,
     * serializer and extra object arguments.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer resultValue, Object obj);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer resultValue, Object obj);

    short decodeShortElement(ElementSerializer elementSerializer, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    SerializersModule getSerializersModule();

    /**
     * Closes the structure that belongs to this descriptor once its elements have been read.
     */
    void endStructure(SerialDescriptor serialDescriptor);
}
