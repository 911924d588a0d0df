package content

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/** activity-compose's ComponentActivity.setContent. */
object ActivityContent {
    @JvmStatic
    fun set(activity: ComponentActivity, content: @Composable () -> Unit) {
        activity.setContent(content = content)
    }
}
