package app.chat.model

/** A voice message as its play button reads it: [id] is the remote id the player plays it under. */
data class AudioMessage(val id: String?)
