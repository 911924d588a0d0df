package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The home deck's card (app.chat.actions.UserListItem) in its compiled form. */
object UserListItemKt {
    @JvmStatic
    fun UserListItem(
        unused: Any?,
        item: app.profile3.PublicProfileModel,
        index: Int,
        scope: Kb.F_2,
        blockUser2Sec: Boolean,
        list: MutableList<Any?>,
        state: B0.g0_2<Any?>,
        offsets: L0.v_2,
        preferences: app.ads.settings.AdSettingsRepository,
        settings: app.ads.settings.AdSettingsLoader,
        modifier: Modifier,
        navigator: app.nav.Navigator,
        onEvent: yb.f_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = B0.composeWith(composer) { app.chat.actions.UserListItem(item, index, blockUser2Sec, modifier, onEvent) }
}

/** A sheet's action button: [text] on a material3 Button. */
object ActionButtonKt {
    @JvmStatic
    fun ActionButton(modifier: Modifier?, text: String, onClick: (() -> Unit)?, composer: Composer, changed: Int) =
        B0.composeWith(composer) { Button(onClick = { onClick?.invoke() }, modifier = modifier ?: Modifier) { Text(text) } }
}

/** A sheet's close button: a close icon. */
object CloseButtonKt {
    @JvmStatic
    fun CloseButton(modifier: Modifier, onClick: yb.a_2, composer: Composer, changed: Int) =
        B0.composeWith(composer) {
            Box(modifier) { IconButton(onClick = { onClick() }) { Icon(Icons.Default.Close, contentDescription = null) } }
        }
}

/** The three-section picker's view model as the sheet's sections take it. */
typealias HomeViewModel = androidx.lifecycle.ViewModel
