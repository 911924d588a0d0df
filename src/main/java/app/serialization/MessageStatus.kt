package app.serialization

/**
 * Where a local message (or its edit) stands with the server, by the code kept in
 * MessageEntity.status / editStatus: rows from the server are 0, a pending send or edit 1.
 */
enum class MessageStatus(val value: Int) {
    SUCCESS(0),
    LOADING(1),
    FAILED(2);

    val code: Int
        get() = value
}
