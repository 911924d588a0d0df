/*
 * Data class extending ViewAction that carries one non-null MessageModel as its item; equal
 * instances hold equal items.
 */
package app.chat3

import app.serialization.MessageModel

data class PlayOrStopVoice(
    val item: MessageModel
) : ViewAction()
