/*
 * Holds a paged list of countries plus response metadata, built by CountryListDtoSerializer from
 * decoded values and a bitmask of the keys seen. No key is required: each absent scalar becomes
 * null, and an absent "data" becomes an empty list, so the list is never null. The companion keeps
 * a per-element table of lazily built serializers, and the serializer reads slot 7 of it.
 */
package serial.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Bits of `seen` mark the fields that were present in the input.
 */
@Serializable(with = CountryListDtoSerializer::class)
class CountryListDto(
  seen: Int,
  success: Boolean?,
  status: Int?,
  message: String?,
  page: Int?,
  limit: Int?,
  pages: Int?,
  totalDocs: Int?,
  data: List<CountryDto>?
) {
  val success: Boolean? = if((seen and 1) == 0) null else success
  val status: Int? = if((seen and 2) == 0) null else status
  val message: String? = if((seen and 4) == 0) null else message
  val page: Int? = if((seen and 8) == 0) null else page
  val limit: Int? = if((seen and 16) == 0) null else limit
  val pages: Int? = if((seen and 32) == 0) null else pages
  val totalDocs: Int? = if((seen and 64) == 0) null else totalDocs
  /**
   * Bit 128 is set only after a list has been decoded, so data!! holds for decoded input. Example:
   * seen = 0 gives null for every scalar and emptyList() for data.
   */
  val data: List<CountryDto> = if((seen and 128) == 0) emptyList() else data!!

  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is CountryListDto) {
      return false
    }
    val that = other
    if(success != that.success) {
      return false
    }
    if(status != that.status) {
      return false
    }
    if(message != that.message) {
      return false
    }
    if(page != that.page) {
      return false
    }
    if(limit != that.limit) {
      return false
    }
    if(pages != that.pages) {
      return false
    }
    if(totalDocs != that.totalDocs) {
      return false
    }
    return data == that.data
  }

  override fun hashCode(): Int {
    var result = success.hashCode()
    result = (result * 31 + status.hashCode()) * 31 + message.hashCode()
    return ((((result * 31 + page.hashCode()) * 31 + limit.hashCode()) * 31 + pages.hashCode()) *
        31 + totalDocs.hashCode()) * 31 + data.hashCode()
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("CountryListDto(success=")
      append(success)
      append(", status=")
      append(status)
      append(", message=")
      append(message)
      append(", page=")
      append(page)
      append(", limit=")
      append(limit)
      append(", pages=")
      append(pages)
      append(", totalDocs=")
      append(totalDocs)
      append(", data=")
      append(data)
      append(")")
    }.toString()
  }

  /**
   * There are eight slots, one per descriptor element, but only slot 7 is filled. PUBLICATION mode
   * lets concurrent first reads each build a ListSerializer, and one result is kept for all.
   */
  companion object {
    // Only the list field needs a lazily created serializer
    @JvmField
    val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(8)

    init {
      serializers[7] = lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CountryDtoSerializer) }
    }
  }
}
