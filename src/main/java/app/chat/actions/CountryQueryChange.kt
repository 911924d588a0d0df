/*
 * Chat action carrying a MessageUpdate for the country query.
 */
package app.chat.actions

import app.text.MessageUpdate

data class CountryQueryChange(val value: MessageUpdate) : ChatAction()
