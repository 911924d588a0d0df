/*
 * Navigation action that carries a single user id to its handler.
 */
package app.chat.actions

data class GoToPreviewChat(
    val userId: String
) : NavigationAction()
