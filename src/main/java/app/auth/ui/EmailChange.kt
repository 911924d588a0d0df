/*
 * Carries a new username, as a MessageUpdate, as one kind of LoginResult.
 */
package app.auth.ui

import app.input.MessageUpdate

data class EmailChange(val username: MessageUpdate) : LoginResult()
