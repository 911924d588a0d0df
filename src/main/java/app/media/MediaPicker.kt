package app.media

/**
 * The match a like made, as the view models name it: the match screen, app.balance.PreviewScreen
 * (the Koin single the shell shows), one class under two names.
 */
typealias MediaPicker = app.balance.PreviewScreen

/** Shows the match: [messageText] the matched user's photo, [metadata] mine, [onComplete] its button's way on to the chat. */
fun MediaPicker.sendMessage(messageText: String, metadata: String, onComplete: () -> Unit) = configure(messageText, metadata, onComplete)
