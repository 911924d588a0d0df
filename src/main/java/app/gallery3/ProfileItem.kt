/*
 * A display row with a title, an optional description and an optional click action.
 */
package app.gallery3

data class ProfileItem(
    val title: String,
    val desc: String?,
    val onClick: (() -> Unit)?
)
