/*
 * Maps CountryResponseDto to and from any kotlinx.serialization format using a four-element
 * descriptor. Positions 0 to 3 are the indices shared by the decode branches, the encode calls and
 * childSerializers. Decoding collects each reported key, marks bit 1 shl index in seen, and lets
 * the CountryResponseDto constructor reject input without "data". The nested country is read and
 * written with CountryDtoSerializer, so its own required-key check applies inside. Encoding writes
 * the three metadata elements only when they are non-null or the format asks for defaults, and
 * always writes "data".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serial.config

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer of [CountryResponseDto].
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CountryResponseDtoSerializer : GeneratedSerializer<CountryResponseDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: CountryResponseDtoSerializer = this

  /**
   * This property returns the serial descriptor for the `responseDto`.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("core.data.app.data.profile.country.dto.CountryResponseDto",
          this, 4).apply {
        addElement("success", true)
        addElement("status", true)
        addElement("message", true)
        // Only element 3 is required, matching the mask 8 checked in CountryResponseDto.
        addElement("data", false)
  }

  /**
   * This returns the child serializers for the `responseDto`.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Same order as the descriptor; data is non-nullable, so it has no nullable wrapper.
    return arrayOf(BooleanSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable, CountryDtoSerializer)
  }

  /**
   * This function is used to decode the object as `responseDto`.
   */
  override fun deserialize(decoder: Decoder): CountryResponseDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var seen = 0
    var success: Boolean? = null
    var status: Int? = null
    var message: String? = null
    var data: CountryDto? = null
    var flag = true
    while(flag) {
      val index = input.decodeElementIndex(descriptor)
      if(index == 0) {
        success = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, success)
        seen = seen or 1
      } else if(index == 1) {
        status = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, status)
        seen = seen or 2
      } else if(index == 2) {
        message = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, message)
        seen = seen or 4
      } else if(index == 3) {
        // The nested object is decoded by CountryDtoSerializer, which throws if the country lacks
        // "_id" or "name".
        data = input.decodeSerializableElement(descriptor, 3, CountryDtoSerializer, data)
        seen = seen or 8
      } else {
        // -1 marks the end of the object; any other unmatched index throws.
        if(index != -1) {
          throw UnknownFieldException(index)
        }
        flag = false
      }
    }
    input.endStructure(descriptor)
    return CountryResponseDto(seen, success, status, message, data)
  }

  /**
   * This function is used to encode the `responseDto` object.
   */
  override fun serialize(encoder: Encoder, `value`: CountryResponseDto): Unit {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    // Example: if the format does not ask for defaults and success is null, the key is skipped and
    // decodes back to null.
    var flag = output.shouldEncodeElementDefault(descriptor, 0)
    val success = value.success
    if(flag || success != null) {
      output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, success)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 1)
    val status = value.status
    if(flag || status != null) {
      output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, status)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 2)
    val message = value.message
    if(flag || message != null) {
      output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, message)
    }
    // Written unconditionally because the element is required and the property is never null.
    output.encodeSerializableElement(descriptor, 3, CountryDtoSerializer, value.data)
    output.endStructure(descriptor)
  }
}
