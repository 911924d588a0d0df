/*
 * Declares the writing side of the codec. Primitives are written directly, structures go through
 * the CompositeEncoder that beginStructure returns, and whole values are written by passing this
 * encoder to a ResultValue serializer, which calls back into these methods.
 */
package app.codec

import app.camera.stream.PreviewStreamStateObserver
import app.paging.SerialDescriptor
import app.serialization2.ResultValue

interface Encoder {
    fun beginStructure(descriptor: app.paging.SerialDescriptor): CompositeEncoder
    fun encodeBoolean(value: Boolean)
    fun encodeByte(value: Byte)
    fun encodeChar(value: Char)
    fun encodeDouble(value: Double)
    fun encodeEnum(descriptor: SerialDescriptor, index: Int)
    fun encodeFloat(value: Float)
    fun encodeInline(descriptor: SerialDescriptor): Encoder
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
    fun encodeNull()

    // A nullable descriptor lets the serializer handle null itself; otherwise null is written as a null mark.
    fun <T : Any?> encodeNullableSerializableValue(serializer: ResultValue<T>, value: T?) {
        if (serializer.descriptor.isNullable) {
            // The cast only satisfies the type checker; a null value reaches the serializer
            // unchanged.
            encodeSerializableValue(serializer, value as T)
            return
        }
        if (value == null) {
            encodeNull()
        } else {
            encodeSerializableValue(serializer, value)
        }
    }

    /**
     * Control passes to the serializer, which then writes through this encoder's primitive and
     * structure methods.
     */
    fun <T : Any?> encodeSerializableValue(serializer: ResultValue<T>, value: T) {
        serializer.serialize(this, value)
    }

    fun encodeShort(value: Short)
    fun encodeString(value: String)

    val serializersModule: PreviewStreamStateObserver
}
