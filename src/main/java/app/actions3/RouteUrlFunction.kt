/*
 * Maps one id to a navigation target. The chat routes carry the id as a query parameter. The
 * profile route has its path placeholder replaced by the id, or by the text "null" when the id is
 * empty, so that segment is never blank.
 */
package app.actions3

import app.navigation2.NavController
import app.route.ChatScreen
import app.route.ProfileDisplayScreen
import android.net.Uri

// variant selects the navigation target: chat by user, chat by chat id, or the profile page
internal class  RouteUrlFunction(private val navController: NavController, private val variant: Int) : Function1<String, Unit> {
    override fun invoke(id: String) {
        when (variant) {
            // ScreenFactory passes 0 and 8, which both land here. It also passes 1, which takes
            // the profile branch.
            0, 3, 8 -> {
                val uri = Uri.parse(ChatScreen.INSTANCE.route).buildUpon()
                uri.appendQueryParameter("userId", id)
                navController.navigate(uri.build().toString(), null)
            }
            2 -> {
                val uri = Uri.parse(ChatScreen.INSTANCE.route).buildUpon()
                uri.appendQueryParameter("chatId", id)
                navController.navigate(uri.build().toString(), null)
            }
            else -> navController.navigate(
                (ProfileDisplayScreen.INSTANCE.route).replace("{${ProfileDisplayScreen.idKey}}", id.ifEmpty { "null" }),
                null
            )
        }
    }
}
