/*
 * View action holding a remote id, exposed to Java as a field.
 */
package app.chat3

data class SetRemoteId(
    @JvmField
    val value: String
) : ViewAction()
