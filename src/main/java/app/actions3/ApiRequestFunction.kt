package app.actions3

import app.navigation2.NavController
import app.route.ChatScreen
import app.route.PreviewGalleryScreen
import uri.UriFactory

// variant selects the navigation target: 2 opens the chat, all others the image preview
internal class  ApiRequestFunction(private val navController: NavController, private val variant: Int) : Function2<String?, String?, Unit> {
    override fun invoke(asset: String?, selectedImageId: String?) {
        when (variant) {
            // Either argument may be null here; a null one is simply left out of the query.
            2 -> {
                val uri = UriFactory.create(ChatScreen.route).build()
                asset?.let { uri.appendQueryParameter("userId", it) }
                selectedImageId?.let { uri.appendQueryParameter("chatId", it) }
                navController.navigate(uri.toUri().toString(), null)
            }
            else -> {
                // Every other variant requires both arguments; a null one throws before
                // navigating.
                val uri = UriFactory.create(PreviewGalleryScreen.route).build()
                uri.appendQueryParameter("profileId", asset!!)
                uri.appendQueryParameter("imgId", selectedImageId!!)
                navController.navigate(uri.toUri().toString(), null)
            }
        }
    }
}
