package action

import app.generated.resources.Res
import app.generated.resources.image
import app.generated.resources.message
import app.generated.resources.sticker
import app.generated.resources.voiceMessage
import app.provider.ProviderAdapter
import app.serialization.MessageKind
import app.serialization.MessageModel
import org.jetbrains.compose.resources.StringResource

/** The message's text. */
val MessageModel.text: String? get() = message

/** Where the message's send stands with the server (MessageStatus' code). */
val MessageModel.deliveryState: Int get() = status

/** Whether the other user has seen the message. */
val MessageModel.isRead: Boolean get() = seen

/** The name a message of this type goes by where its content isn't shown. */
val MessageKind.label: StringResource
    get() = when (this) {
        MessageKind.MESSAGE -> Res.string.message
        MessageKind.STICKER -> Res.string.sticker
        MessageKind.VOICE -> Res.string.voiceMessage
        MessageKind.IMAGE -> Res.string.image
    }

/** The adapter's time and date formats (ProviderAdapter.formatTime / formatDate). */
val ProviderAdapter.formatter: DateFormatter get() = DateFormatter(this)

class DateFormatter(private val adapter: ProviderAdapter) {
    fun formatTime(isoDate: String): String = ProviderAdapter.formatTime(adapter, isoDate)

    fun formatDate(isoDate: String, convert: Boolean): String = ProviderAdapter.formatDate(isoDate, convert)
}
