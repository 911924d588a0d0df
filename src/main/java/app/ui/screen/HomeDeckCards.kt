package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import org.koin.core.context.GlobalContext
import kotlin.math.roundToInt
import androidx.compose.ui.Modifier

/**
 * The home deck's card in its compiled form: the first commit's card (app.crop.CropContent around
 * HomeContentLambda) for [item], the top [list] entry's buttons acting while not [blockUser2Sec].
 * What the card's slide works on is kept per profile: its shown flag, the slide's animation (whose
 * value offsets the card, from the density as its target), and the dislike and like stamps; the
 * instant-chat dialog host is the app's coin sheet.
 */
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
    ) = B0.composeWith(composer) {
        val shown = remember(item) { mutableStateOf(true) }
        val slide = remember(item) { Animatable(0f) }
        val dislikeStamp = remember(item) { mutableStateOf(false) }
        val likeStamp = remember(item) { mutableStateOf(false) }
        val slid = remember(item) { mutableFloatStateOf(0f) }
        val dialogHost = remember { GlobalContext.get().get<app.balance.ChatFeatureState>() }
        Box(Modifier.fillMaxSize().offset { IntOffset(slid.floatValue.roundToInt(), 0) }) {
            app.crop.CropContent(
                shown, onEvent, item, index, list, state, preferences, offsets, dialogHost, settings, modifier, blockUser2Sec,
                scope, slide, LocalDensity.current.density, dislikeStamp, likeStamp, slid,
            ).invoke(currentComposer, 0)
        }
    }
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
