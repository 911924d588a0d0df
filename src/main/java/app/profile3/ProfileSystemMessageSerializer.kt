package app.profile3

import kotlinx.serialization.KSerializer

/** The generated serializer of [ProfileSystemMessage] under the name its callers use. */
object ProfileSystemMessageSerializer : KSerializer<ProfileSystemMessage> by ProfileSystemMessage.serializer() {
    /** The one instance, under the field name the Java serializer holder reads. */
    @JvmField
    val instance: ProfileSystemMessageSerializer = this
}
