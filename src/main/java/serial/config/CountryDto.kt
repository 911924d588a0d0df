/*
 * Holds one country record built by CountryDtoSerializer, which passes each decoded value plus a
 * bitmask of the keys it met. The constructor first rejects input lacking either of the two
 * required keys. It then keeps each optional field only if its bit is set, so an absent key
 * becomes null. Equality, hashing and the text form cover all five fields, and a null field hashes
 * to 0.
 */
package serial.config

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Bits of `seen` mark the fields that were present in the input.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = CountryDtoSerializer::class)
class CountryDto(
  id: String?,
  name: String?,
  nativeName: String?,
  emoji: String?,
  flagFilename: String?,
  seen: Int
) {
  /**
   * Declared before the properties, so it runs first and raises the missing-field error before
   * id!! is reached. Example: seen = 5 gives 5 and 3 = 1, which is not 3, so it throws. With seen
   * = 7 the check passes and nativeName (bit 4) is kept, while emoji (bit 8) and flagFilename (bit
   * 16) become null.
   */
  init {
    // "_id" and "name" are required
    if(3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, CountryDtoSerializer.descriptor)
    }
  }

  val id: String = id!!
  val name: String? = name
  val nativeName: String? = if((seen and 4) == 0) null else nativeName
  val emoji: String? = if((seen and 8) == 0) null else emoji
  val flagFilename: String? = if((seen and 16) == 0) null else flagFilename

  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is CountryDto) {
      return false
    }
    val that = other
    if(id != that.id) {
      return false
    }
    if(name != that.name) {
      return false
    }
    return if(nativeName != that.nativeName) {
      false
    } else if(emoji != that.emoji) {
      false
    } else {
      flagFilename == that.flagFilename
    }
  }

  override fun hashCode(): Int {
    return (((id.hashCode() * 31 + name.hashCode()) * 31 + nativeName.hashCode()) * 31 +
        emoji.hashCode()) * 31 + flagFilename.hashCode()
  }

  override fun toString(): String {
    return StringBuilder().apply {
      append("CountryDto(id=")
      append(id)
      append(", name=")
      append(name)
      append(", native=")
      append(nativeName)
      append(", emoji=")
      append(emoji)
      append(", flagFilename=")
      append(flagFilename)
      append(")")
    }.toString()
  }

  companion object
}
