/*
 * A LoginResult that FieldUpdateAction casts to for the password branch.
 */
package app.auth.ui

import app.message.MessageUpdate

data class PasswordChange(val password: MessageUpdate) : LoginResult()
