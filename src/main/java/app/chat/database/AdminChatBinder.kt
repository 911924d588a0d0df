/*
 * Casts its argument to F4.j_2 and calls b(0, chatId). Kind 0 also calls a(1, …) with a fixed
 * string. Every kind returns Unit.
 */
package app.chat.database

import F4.a
import F4.b

class AdminChatBinder(
    @JvmField val chatId: Long,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val statement = value as F4.j_2
            statement.b(0, chatId)
            statement.a(1, "****AdminChat****")
            Unit
        }

        else -> {
            (value as F4.j_2).b(0, chatId)
            Unit
        }
    }
}
