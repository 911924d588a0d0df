/*
 * Declares the reading side of the codec, paired with Encoder: primitives are read one at a time,
 * and structures are read through the CompositeDecoder that beginStructure returns.
 */
package app.codec

import app.camera.stream.PreviewStreamStateObserver
import app.paging.SerialDescriptor
import app.serialization2.ResultValue

interface Decoder {
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeChar(): Char
    fun decodeDouble(): Double
    fun decodeEnum(descriptor: SerialDescriptor): Int
    fun decodeFloat(): Float
    fun decodeInline(descriptor: SerialDescriptor): Decoder
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeNotNullMark(): Boolean
    fun decodeShort(): Short
    fun decodeString(): String
    /**
     * Reads a whole value by handing this decoder to the deserializer, which then calls back into
     * the methods above.
     */
    fun <T : Any?> decodeSerializableValue(deserializer: ResultValue<T>): T = deserializer.deserialize(this)

    val serializersModule: PreviewStreamStateObserver
}
