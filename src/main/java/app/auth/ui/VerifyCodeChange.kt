/*
 * A LoginResult carrying a code as a MessageUpdate.
 */
package app.auth.ui

import app.message.MessageUpdate

data class VerifyCodeChange(val code: MessageUpdate) : LoginResult()
