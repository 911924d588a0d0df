/*
 * Navigation action that carries a profile id together with an image id.
 */
package app.chat.actions

data class GoToPreviewGallery(
    val profileId: String,
    val imgId: String
) : NavigationAction()
