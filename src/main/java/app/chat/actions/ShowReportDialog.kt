/*
 * Profile action carrying the user id that the report dialog opens for.
 */
package app.chat.actions

data class ShowReportDialog(
    val userId: String
) : ProfileAction()
