package app.serialization

/** What the chat input bar is doing with the previewed message: nothing, editing it, or replying to it. */
enum class MessagePreviewState {
    None,
    Edit,
    Reply,
}
