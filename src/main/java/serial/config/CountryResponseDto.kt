/*
 * Wraps a single country with response metadata, built by CountryResponseDtoSerializer from
 * decoded values and a bitmask of the keys seen. Only "data" is required; the three metadata
 * fields become null when their keys were absent.
 */
package serial.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Bits of `seen` mark the fields that were present in the input.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = CountryResponseDtoSerializer::class)
class CountryResponseDto(
  seen: Int,
  success: Boolean?,
  status: Int?,
  message: String?,
  data: CountryDto?
) {
  /**
   * Declared before the properties, so it runs first and raises the missing-field error before
   * data!! is reached. Example: seen = 7 gives 7 and 8 = 0, so it throws, naming "data" through
   * the descriptor.
   */
  init {
    // "data" is required
    if(8 != (seen and 8)) {
      throwMissingFieldException(seen, 8, CountryResponseDtoSerializer.descriptor)
    }
  }

  val success: Boolean? = if((seen and 1) == 0) null else success
  val status: Int? = if((seen and 2) == 0) null else status
  val message: String? = if((seen and 4) == 0) null else message
  val data: CountryDto = data!!

  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is CountryResponseDto) {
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
    return data == that.data
  }

  override fun hashCode(): Int {
    return ((success.hashCode() * 31 + status.hashCode()) * 31 + message.hashCode()) * 31 +
        data.hashCode()
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("CountryResponseDto(success=")
      append(success)
      append(", status=")
      append(status)
      append(", message=")
      append(message)
      append(", data=")
      append(data)
      append(")")
    }.toString()
  }

  companion object
}
