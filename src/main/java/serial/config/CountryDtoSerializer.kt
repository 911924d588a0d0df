/*
 * Maps CountryDto to and from any kotlinx.serialization format through a five-element descriptor.
 * The element positions are also the indices used by decoding, encoding and the child serializer
 * list. Decoding takes keys in whatever order the decoder reports them, records each one as bit 1
 * shl index in seen, and hands the raw values plus seen to the CountryDto constructor, which
 * enforces the required keys. Encoding always writes "_id" and "name" and writes each optional
 * element only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer of [CountryDto].
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CountryDtoSerializer : GeneratedSerializer<CountryDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: CountryDtoSerializer = this

  /**
   * This property returns the serial descriptor for the `countryDto`.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("core.data.app.data.profile.country.dto.CountryListDto.CountryDto",
          this, 5).apply {
        // The second argument marks optionality. Indices 0 to 4 here must stay in step with the
        // branches in deserialize and serialize and with childSerializers.
        addElement("_id", false)
        addElement("name", false)
        addElement("native", true)
        addElement("emoji", true)
        addElement("flagFilename", true)
  }

  /**
   * This returns the child serializers for the `countryDto`.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // One entry per descriptor element, in the same order; only "_id" is non-nullable.
    val stringSerializer = StringSerializer
    return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable)
  }

  /**
   * This function is used to decode the object as `countryDto`.
   */
  override fun deserialize(decoder: Decoder): CountryDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    var seen = 0
    var id: String? = null
    var name: String? = null
    var nativeName: String? = null
    var emoji: String? = null
    var flagFilename: String? = null
    var flag = true
    // Loops until decodeElementIndex returns -1, the end-of-structure marker; any other index
    // outside 0 to 4 throws UnknownFieldException.
    while(flag) {
      val index = input.decodeElementIndex(descriptor)
      if(index == 0) {
        id = input.decodeStringElement(descriptor, 0)
        seen = seen or 1
      } else if(index == 1) {
        // The current value is passed back in and the bit is OR-ed, so a repeated key keeps its
        // bit set. A null value here still sets bit 2, so the required-key check passes with name
        // null.
        name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
        seen = seen or 2
      } else if(index == 2) {
        nativeName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, nativeName)
        seen = seen or 4
      } else if(index == 3) {
        emoji = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, emoji)
        seen = seen or 8
      } else if(index == 4) {
        flagFilename = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer,
            flagFilename)
        seen = seen or 16
      } else {
        if(index != -1) {
          throw UnknownFieldException(index)
        }
        flag = false
      }
    }
    // Closes the structure before the constructor runs its required-key check.
    input.endStructure(descriptor)
    return CountryDto(id, name, nativeName, emoji, flagFilename, seen)
  }

  /**
   * This function is used to encode the `countryDto` object.
   */
  override fun serialize(encoder: Encoder, `value`: CountryDto): Unit {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.id)
    val stringSerializer = StringSerializer
    output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.name)
    // Optional element 2 is written if the format requests defaults or the value is non-null.
    // Otherwise the key is left out, and decoding it again yields null.
    var flag = output.shouldEncodeElementDefault(descriptor, 2)
    var element = value.nativeName
    if(flag || element != null) {
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, element)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 3)
    element = value.emoji
    if(flag || element != null) {
      output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, element)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 4)
    element = value.flagFilename
    if(flag || element != null) {
      output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, element)
    }
    output.endStructure(descriptor)
  }
}
