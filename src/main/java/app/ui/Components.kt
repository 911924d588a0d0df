package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.NavController
import app.navigation2.NavOptions
import app.navigation2.PopUpToFirst
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

object Components {
    /** Opens route as the only entry: every entry below it is popped first. */
    @JvmStatic
    fun navigateToRoot(navigator: NavController, route: String) {
        navigator.navigate(route, NavOptions(PopUpToFirst()))
    }

    /** A menu row: [icon] and [title] in [color]; a tap calls [onClick] while [enabled]. */
    @JvmStatic
    @JvmName("MenuItem")
    @Composable
    fun MenuItem(modifier: Modifier, title: String, icon: DrawableResource, enabled: Boolean, color: Color, onClick: () -> Unit) {
        Row(modifier.clickable(enabled = enabled, onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), contentDescription = null, tint = color)
            Spacer(Modifier.width(16.dp))
            Text(title, color = color)
        }
    }
}
