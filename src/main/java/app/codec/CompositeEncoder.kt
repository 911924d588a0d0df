/*
 * Declares the element-level writing side of the codec. After a structure is opened, each field is
 * written by its index together with the descriptor that owns it, and endStructure closes the
 * structure. Primitive elements each have a typed method, while nested or nullable values are
 * handed to a ResultValue serializer.
 */
package app.codec

import app.paging.SerialDescriptor
import app.serialization2.ResultValue
import serializers.ElementDescriptor

interface CompositeEncoder {
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: ElementDescriptor, index: Int, value: Byte)
    fun encodeCharElement(descriptor: ElementDescriptor, index: Int, value: Char)
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)
    fun encodeInlineElement(descriptor: ElementDescriptor, index: Int): Encoder
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun <T : Any?> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ResultValue<T>, value: T?)
    fun <T : Any?> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ResultValue<T>, value: T)
    fun encodeShortElement(descriptor: ElementDescriptor, index: Int, value: Short)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun endStructure(descriptor: SerialDescriptor)
    /**
     * Defaults to true, so an implementation that does not override it writes every element,
     * defaults included.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true
}
