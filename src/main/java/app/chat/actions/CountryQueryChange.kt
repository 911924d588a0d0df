package app.chat.actions

/**
 * Action carrying the country search text as a MessageUpdate.
 */
data class CountryQueryChange(val value: MessageUpdate) : ChatAction()
