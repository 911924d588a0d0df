/*
 * A LoginResult that carries a single string value.
 */
package app.auth.ui

data class ShowSnackBar(val value: String) : LoginResult()
