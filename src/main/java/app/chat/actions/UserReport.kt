/*
 * Profile action carrying the id of the user whose report is sent.
 */
package app.chat.actions

data class UserReport(
    val userId: String
) : ProfileAction()
