/*
 * Holds one title entry with its id, lang and title text, serialized by PinListTitleDtoSerializer.
 */
package app.activity

import kotlinx.serialization.Serializable

@Serializable(with = PinListTitleDtoSerializer::class)
data class PinListTitleDto internal constructor(val id: String, val lang: String, val title: String) {
    companion object
}
