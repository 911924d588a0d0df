package app.network

/** Fixed values of the chat list: ADMIN_NAME names the pinned admin (support) chat. */
enum class ChatDefaults(private val text: String) {
    ADMIN_NAME("****AdminChat****");

    fun value(): String = text
}
