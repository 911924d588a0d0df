@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.common

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.navigation.scenes.SceneSpec
import app.navigation2.SceneItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.rememberResourceEnvironment
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import app.ads.settings.LanguageManager
import java.util.Locale
import org.koin.compose.koinInject

/**
 * The app's UI helpers: sizes that follow the window (a given percent of its width or height),
 * px/dp conversions at the current density, and the resource environment read before string
 * resources. The forms taking a [Composer] are the compiled forms the lambdas call; they return a
 * Dp as its value in dp.
 */
object AppUiHelpers {
    /** How a profile picture fills its frame: cropped to it. */
    @JvmStatic
    val imageScale: androidx.compose.ui.layout.ContentScale get() = androidx.compose.ui.layout.ContentScale.Crop

    /**
     * The sticker picker (action.SlideAction 1): the stickers [stickers] holds as a grid of
     * [size] dp pictures, each described by its id; a tap marks the sticker in [selected] and hands
     * it to [onEvent].
     */
    @JvmStatic
    @Composable
    fun StickerList(
        stickers: androidx.compose.runtime.MutableState<*>, selected: androidx.compose.runtime.MutableState<Any?>,
        size: Float, onEvent: (Any?) -> Unit,
    ) {
        val list = (stickers.value as? List<*>).orEmpty()
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells.Adaptive(size.dp)) {
            items(list.size) { index ->
                val sticker = list[index]
                coil3.compose.AsyncImage(
                    (sticker as? app.serialization.StickerModel)?.imgUrl, (sticker as? app.serialization.StickerModel)?.id,
                    androidx.compose.ui.Modifier.size(size.dp).clickable { selected.value = sticker; onEvent(sticker) },
                )
            }
        }
    }

    /**
     * The account deletion's content (action.SlideAction 2), [width] dp wide: a back button calling
     * [onBack] and a delete button handing [state]'s value to [onEvent].
     */
    @JvmStatic
    @Composable
    fun DeleteAccountContent(state: androidx.compose.runtime.MutableState<*>, width: Float, onBack: () -> Unit, onEvent: (Any?) -> Unit) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.width(width.dp)) {
            androidx.compose.material3.IconButton(onClick = onBack) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
            }
            androidx.compose.material3.Button(onClick = { onEvent(state.value) }) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Delete, null)
            }
        }
    }

    /**
     * The account menu as a panel sliding in (AlertCards.renderAnimatedPanel's sibling, the same
     * values, in the compiled form PaddedComposable's last kind calls): shown while the menu state
     * is visible, [width] dp wide in [modifier].
     */
    @JvmStatic
    fun renderPanel(
        width: Float, changed: Int, composer: androidx.compose.runtime.Composer, state: androidx.compose.runtime.MutableState<*>,
        modifier: androidx.compose.ui.Modifier, onClose: (Boolean) -> Unit,
    ) = B0.composeWith(composer) {
        androidx.compose.animation.AnimatedVisibility((state.value as app.menu.MenuState).isVisible) {
            androidx.compose.material3.Surface(modifier.width(width.dp)) { app.menu.content.MenuSheetContent(onClose) }
        }
    }

    /** Runs [content] in the group the caller's [composer] stands in. */
    private fun <T> composed(composer: Composer, content: @Composable () -> T): T {
        var result: Any? = null
        val body: @Composable () -> Unit = { result = content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Hands each value [flow] sends to [onEvent] while the caller is shown. */
    @JvmStatic
    @Composable
    fun <T> CollectFlowEvents(flow: kotlinx.coroutines.flow.Flow<T>, onEvent: (T) -> Unit) = CollectEvents(flow) { onEvent(it) }

    /** [CollectFlowEvents] in compiled form (for Kotlin callers; Java calls the composable's own JVM form). */
    @JvmStatic
    @JvmName("collectFlowEventsIn")
    fun <T> CollectFlowEvents(flow: kotlinx.coroutines.flow.Flow<T>, onEvent: (T) -> Unit, composer: Composer, changed: Int) =
        composed(composer) { CollectFlowEvents(flow, onEvent) }

    /** [modifier] filled with a linear gradient through [colors]. */
    @JvmStatic
    fun gradientBackground(modifier: androidx.compose.ui.Modifier, colors: List<androidx.compose.ui.graphics.Color>) =
        modifier.gradientBackground(colors)

    /** The window's width in dp. */
    @JvmStatic
    @Composable
    fun screenWidth(): Dp {
        val width = LocalWindowInfo.current.containerSize.width
        return with(LocalDensity.current) { width.toDp() }
    }

    /** The window's height in dp. */
    @JvmStatic
    @Composable
    fun screenHeight(): Dp {
        val height = LocalWindowInfo.current.containerSize.height
        return with(LocalDensity.current) { height.toDp() }
    }

    /** [percent] percent of the window's width. */
    @JvmStatic
    @Composable
    fun scaledDp(percent: Float): Dp = screenWidth() * percent / 100f

    @JvmStatic
    @Composable
    fun scaledDp(percent: Int): Dp = scaledDp(percent.toFloat())

    @JvmStatic
    fun scaledDp(percent: Int, composer: Composer): Float = composed(composer) { scaledDp(percent).value }

    @JvmStatic
    @Composable
    fun scaledWidth(percent: Int): Dp = scaledDp(percent)

    @JvmStatic
    @Composable
    fun scaledSize(percent: Int): Dp = scaledDp(percent)

    /** [percent] percent of the window's height. */
    @JvmStatic
    @Composable
    fun scaledHeight(percent: Int): Dp = screenHeight() * percent.toFloat() / 100f

    /** [dp] in pixels at the current density. */
    @JvmStatic
    @Composable
    fun toPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

    /** [dp] in pixels at the current density, for drawing on a canvas ([toPx]). */
    @JvmStatic
    @Composable
    fun resolveSize(dp: Dp): Float = toPx(dp)

    /** [percent] percent of the window's height ([scaledHeight]). */
    @JvmStatic
    @Composable
    fun heightPercentDp(percent: Int): Dp = scaledHeight(percent)

    /** [percent] percent of the window's height ([scaledHeight]). */
    @JvmStatic
    @Composable
    fun heightPercentOf(percent: Int): Dp = scaledHeight(percent)

    /** [px] pixels in dp at the current density. */
    @JvmStatic
    @Composable
    fun pxToDp(px: Float): Dp = with(LocalDensity.current) { px.toDp() }

    @JvmStatic
    fun pxToDp(px: Float, composer: Composer): Float = composed(composer) { pxToDp(px).value }

    @JvmStatic
    fun pxToDp(px: Int, composer: Composer): Float = composed(composer) { pxToDp(px.toFloat()).value }

    /** A measured height in px as dp, for the padding it is added to. */
    @JvmStatic
    fun dpToPxFloat(px: Float, composer: Composer): Float = pxToDp(px, composer)

    /**
     * The app's language applied before string resources are read: the one picked and stored
     * (LanguageManager's, "en" or "fa") is the default locale the resource environment (locale,
     * theme, density) reads; none picked leaves the device's. Read in the caller's group, so that a
     * change of language recomposes it.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun applyLocale() {
        val tag = koinInject<LanguageManager>().language.collectAsState().value.tag
        if (tag.isNotEmpty() && Locale.getDefault().language != tag) Locale.setDefault(Locale.forLanguageTag(tag))
        rememberResourceEnvironment()
    }

    @JvmStatic
    @Composable
    fun observeLanguage() = applyLocale()

    @JvmStatic
    @Composable
    fun emptySpacer() = applyLocale()

    @JvmStatic
    fun emptySpacer(composer: Composer) = composed(composer) { applyLocale() }

    @JvmStatic
    fun prepareStrings(composer: Composer) = composed(composer) { applyLocale() }

    @JvmStatic
    fun LeadingIcon(composer: Composer) = prepareStrings(composer)

    /** [content] read in the resource environment, so a change of language recomposes it. */
    @JvmStatic
    @Composable
    fun LocalizedContent(content: @Composable () -> Unit) {
        applyLocale()
        content()
    }

    /** [content] laid out left to right, whatever the app's language. */
    @JvmStatic
    @Composable
    fun LtrContent(content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = content)
    }

    /** [ltr] in a left-to-right layout, [rtl] in a right-to-left one (a mirrored value). */
    @JvmStatic
    fun mirrored(ltr: Float, rtl: Float, composer: Composer): Any =
        composed(composer) { if (LocalLayoutDirection.current == LayoutDirection.Ltr) ltr else rtl }

    /** MutableFloatState.floatValue = [value]. */
    @JvmStatic
    fun setFloatValue(state: MutableFloatState, value: Float) {
        state.floatValue = value
    }

    /**
     * One back-stack entry as the host draws it: its destination's content (scope, entry), under
     * the entry as the ViewModelStoreOwner its screens take their view models from, with its saved
     * state kept under the entry's id. An entry with no scene draws nothing.
     */
    @Composable
    @JvmStatic
    fun EntryContent(scope: AnimatedVisibilityScope, stateHolder: SaveableStateHolder, entry: SceneItem) {
        val destination = entry.destination as? SceneSpec ?: return
        DisposableEffect(entry) { onDispose(entry.drawn()) }
        stateHolder.SaveableStateProvider(entry.id) {
            CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
                destination.content.invoke(scope, entry, currentComposer, 0)
            }
        }
    }

    @JvmStatic
    fun entryContent(scope: AnimatedVisibilityScope, stateHolder: SaveableStateHolder, entry: SceneItem, composer: Composer, changed: Int) =
        composed(composer) { EntryContent(scope, stateHolder, entry) }

    /** The server's plain reply as the callers keep it: a copy with the same message, status and success. */
    @JvmStatic
    fun toDataCopy(response: model.data.BasicResponseDto): model.data.BasicResponseDto = response.copy()
}

/** This many percent of the window's width. */
@JvmName("scaledDpOf")
@Composable
fun Int.scaledDp(): Dp = AppUiHelpers.scaledDp(this)

@Composable
fun scaledDp(percent: Int): Dp = AppUiHelpers.scaledDp(percent)

@Composable
fun scaledDp(percent: Float): Dp = AppUiHelpers.scaledDp(percent)
