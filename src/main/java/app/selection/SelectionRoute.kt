package app.selection

import app.route.ArchivedChatsScreen
import app.route.Route

/**
 * The chat picker sheet's route (the scene table's 6, the one unopened scene on a chats view model,
 * app.chat2.ChatViewModel): the first commit's ArchivedChatsScreen link, which the chat list's
 * goToArchivedChats (NavigationAction 6) opens.
 */
object SelectionRoute : Route(ArchivedChatsScreen.INSTANCE.route) {
    override fun toString(): String = "SelectionRoute"
}
