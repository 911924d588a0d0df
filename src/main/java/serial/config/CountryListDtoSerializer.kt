/*
 * Maps CountryListDto to and from any kotlinx.serialization format through an eight-element
 * descriptor. Its positions are the indices shared by decoding, encoding and childSerializers.
 * Decoding walks the keys as the decoder reports them, sets bit 1 shl index in seen for each, and
 * passes everything to the CountryListDto constructor, which turns unseen keys into null or an
 * empty list. The list element uses the lazily built ListSerializer from slot 7 of
 * CountryListDto.serializers. Encoding omits each element that holds its absent-key value unless
 * the format asks for defaults.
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
 * Serializer of [CountryListDto].
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CountryListDtoSerializer : GeneratedSerializer<CountryListDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: CountryListDtoSerializer = this

  /**
   * This property returns the serial descriptor for the `countryListDto`.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("core.data.app.data.profile.country.dto.CountryListDto",
          this, 8).apply {
        // Every element is optional, so this type has no missing-field check. The order fixes
        // indices 0 to 7 and bits 1 to 128.
        addElement("success", true)
        addElement("status", true)
        addElement("message", true)
        addElement("page", true)
        addElement("limit", true)
        addElement("pages", true)
        addElement("totalDocs", true)
        addElement("data", true)
  }

  /**
   * This returns the child serializers for the `countryListDto`.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // Order must match the descriptor; reading the list entry forces the lazy serializer in slot 7
    // to be built.
    val serializers = CountryListDto.serializers
    return arrayOf(BooleanSerializer.nullable, IntSerializer.nullable,
        StringSerializer.nullable, IntSerializer.nullable,
        IntSerializer.nullable, IntSerializer.nullable,
        IntSerializer.nullable, serializers[7]!!.value)
  }

  /**
   * This function is used to decode the object as `countryListDto`.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): CountryListDto {
    val descriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val serializers = CountryListDto.serializers
    var seen = 0
    var success: Boolean? = null
    var status: Int? = null
    var message: String? = null
    var page: Int? = null
    var limit: Int? = null
    var pages: Int? = null
    var totalDocs: Int? = null
    var data: List<CountryDto>? = null
    var flag = true
    while(flag) {
      // Returns an element index, or -1 once the structure ends. Example: "limit" gives index 4
      // and sets bit 16.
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
        page = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, page)
        seen = seen or 8
      } else if(index == 4) {
        limit = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer, limit)
        seen = seen or 16
      } else if(index == 5) {
        pages = input.decodeNullableSerializableElement(descriptor, 5, IntSerializer, pages)
        seen = seen or 32
      } else if(index == 6) {
        totalDocs = input.decodeNullableSerializableElement(descriptor, 6, IntSerializer, totalDocs)
        seen = seen or 64
      } else if(index == 7) {
        // Read with the non-nullable decode call through the list serializer from slot 7. The cast
        // is unchecked because the table stores KSerializer<*>.
        data = input.decodeSerializableElement(descriptor, 7, serializers[7]!!.value,
            data) as List<CountryDto>
        seen = seen or 128
      } else {
        // Any index other than -1 that is outside 0 to 7 means the decoder reported an element
        // this descriptor does not have.
        if(index != -1) {
          throw UnknownFieldException(index)
        }
        flag = false
      }
    }
    input.endStructure(descriptor)
    return CountryListDto(seen, success, status, message, page, limit, pages, totalDocs, data)
  }

  /**
   * This function is used to encode the `countryListDto` object.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, `value`: CountryListDto): Unit {
    val descriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val companion = CountryListDto.Companion
    // shouldEncodeElementDefault lets a format, such as Json with encodeDefaults, force null
    // values out. Otherwise a null field is skipped and decodes back to null, so the round trip
    // keeps equality.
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
    flag = output.shouldEncodeElementDefault(descriptor, 3)
    val page = value.page
    if(flag || page != null) {
      output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, page)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 4)
    val limit = value.limit
    if(flag || limit != null) {
      output.encodeNullableSerializableElement(descriptor, 4, IntSerializer, limit)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 5)
    val pages = value.pages
    if(flag || pages != null) {
      output.encodeNullableSerializableElement(descriptor, 5, IntSerializer, pages)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 6)
    val totalDocs = value.totalDocs
    if(flag || totalDocs != null) {
      output.encodeNullableSerializableElement(descriptor, 6, IntSerializer, totalDocs)
    }
    flag = output.shouldEncodeElementDefault(descriptor, 7)
    val data = value.data
    // An empty list counts as the default. Both an explicit empty list and a missing key therefore
    // round-trip to emptyList(), with the key omitted.
    if(flag || data != emptyList<CountryDto>()) {
      output.encodeSerializableElement(descriptor, 7,
          CountryListDto.serializers[7]!!.value as KSerializer<List<CountryDto>>, data)
    }
    output.endStructure(descriptor)
  }
}
