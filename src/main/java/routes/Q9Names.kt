package routes

import app.route.ChatScreen
import app.route.Route

/** Screen links the navigation code reads by name: the chat screen (`Routes.chat?chatId=…`). */
object Routes {
    @JvmField
    val chat: Route = ChatScreen.INSTANCE
}
