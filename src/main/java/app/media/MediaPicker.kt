package app.media

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The match a like made, as the screens show it: the matched user's photo, mine, and what its
 * button does (the profile screen's opens the chat); null while none is shown.
 */
class MediaPicker {
    val match = MutableStateFlow<Match?>(null)

    /** Shows the match: [messageText] the matched user's photo, [metadata] mine. */
    fun sendMessage(messageText: String, metadata: String, onComplete: () -> Unit) {
        match.value = Match(messageText, metadata, onComplete)
    }

    class Match(val photo: String, val myPhoto: String, val onComplete: () -> Unit)
}
