/*
 * Has the same shape as VerifyCodeChange but is a distinct LoginResult type, so the two can be
 * told apart.
 */
package app.auth.ui

import app.message.MessageUpdate

data class VerifyCodeResetPassChange(val code: MessageUpdate) : LoginResult()
