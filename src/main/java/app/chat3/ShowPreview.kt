/*
 * A ViewAction naming one message by its id string, compared by that id.
 */
package app.chat3

data class ShowPreview(
    val messageId: String
) : ViewAction()
