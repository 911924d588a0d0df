package action

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The profile and settings menu entries' icons: each entry's selected (filled) and plain (outlined) form. */
object MenuLambdas {
    @JvmField
    val profileMenu: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = "profile") }

    @JvmField
    val profileMenuSecondary: @Composable () -> Unit = { Icon(Icons.Outlined.Person, contentDescription = "profile") }

    @JvmField
    val settings: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "settings") }

    @JvmField
    val settingsSecondary: @Composable () -> Unit = { Icon(Icons.Outlined.Settings, contentDescription = "settings") }
}
