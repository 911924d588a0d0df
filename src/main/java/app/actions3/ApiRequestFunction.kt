/*
 * Turns an image pick, given as an asset id and a selected image id, into a navigation call. It
 * parses the chosen route, adds the two ids as query parameters and passes the built string to the
 * navigator with no options.
 */
package app.actions3

import app.navigation2.NavController
import app.route.ChatScreen
import app.route.PreviewGalleryScreen
import android.net.Uri

// variant selects the navigation target: 2 opens the chat, all others the image preview
internal class  ApiRequestFunction(private val navController: NavController, private val variant: Int) : Function2<String?, String?, Unit> {
    override fun invoke(asset: String?, selectedImageId: String?) {
        when (variant) {
            2 -> {
                val uri = Uri.parse(ChatScreen.INSTANCE.route).buildUpon()
                // The chat route tolerates missing ids: a null value is simply left out of the
                // query.
                asset?.let { uri.appendQueryParameter("userId", it) }
                selectedImageId?.let { uri.appendQueryParameter("chatId", it) }
                navController.navigate(uri.build().toString(), null)
            }
            else -> {
                val uri = Uri.parse(PreviewGalleryScreen.INSTANCE.route).buildUpon()
                // The preview route needs both ids, and a null in either one throws here.
                uri.appendQueryParameter("profileId", asset!!)
                uri.appendQueryParameter("imgId", selectedImageId!!)
                navController.navigate(uri.build().toString(), null)
            }
        }
    }
}
