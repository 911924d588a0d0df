@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.generated.resources.Res
import app.generated.resources.actionLabel
import app.generated.resources.composedString
import app.generated.resources.label
import app.image.Images
import app.profile4.ProfileState
import app.ui.common.AppUiHelpers
import app.ui.lambda.ProgressIndicator
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource

/** Compottie's animation state: the progress the animation view draws. */
typealias AnimationState = io.github.alexzhirkevich.compottie.LottieAnimationState

/** rememberComposableLambda in compiled form. */
typealias ComposeContentLambda = lambdas.ComposableLambdas

/** The window-sized dimensions (app.ui.theme.Dimens). */
typealias Icon2 = app.ui.theme.Dimens

/** The menu icon size. */
fun app.ui.theme.Dimens.iconSize(composer: Composer): Float = getIconSize(composer)

/** The animation's progress callback ([kind] 7 and 9): the state's current progress. */
class SwitchAction(val state: AnimationState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.progress
}

/** A string of values/strings.home.cvr, found at [offset] with [size] bytes. */
private fun homeString(key: String, offset: Long, size: Long): StringResource = StringResource(
    "string:$key", key,
    setOf(ResourceItem(setOf(), "composeResources/quavovo.shared.generated.resources/values/strings.home.cvr", offset, size)),
)

val introButton: StringResource by lazy { homeString("introButton", 234, 35) }

/** The home screens' strings. */
object Language {
    val label: StringResource get() = Res.string.label
    val entries: StringResource by lazy { homeString("entries", 10, 27) }
    val value: StringResource by lazy { homeString("value", 38, 21) }
    val activeStatus: StringResource by lazy { homeString("activeStatus", 60, 36) }
    val idleStatus: StringResource by lazy { homeString("idleStatus", 97, 34) }
    val actionLabel: StringResource get() = Res.string.actionLabel
    val busyLabel: StringResource by lazy { homeString("busyLabel", 132, 29) }
    val introTitle: StringResource by lazy { homeString("introTitle", 162, 34) }
    val introMessage: StringResource by lazy { homeString("introMessage", 197, 36) }
}

/** A string resource read as text in the caller's group. */
operator fun StringResource.invoke(composer: Composer): String = composedString(this, composer)

/** The menu rows' leading icon. */
object ActionCallback {
    val leadingIcon: DrawableResource get() = app.resources.Drawables.logo()
}

/** The home screens' composables in compiled form. */
object AppUtils {
    /** A clickable menu row: [leadingIcon], then [text]. */
    @JvmStatic
    fun showScreen(modifier: Modifier?, text: String, onClick: () -> Any?, leadingIcon: DrawableResource, composer: Composer, changed: Int) {
        B0.composeWith(composer) {
            Row((modifier ?: Modifier).clickable { onClick() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(leadingIcon), null, Modifier.size(24.dp))
                Text(text, Modifier.padding(start = 8.dp))
            }
        }
    }

    /** Modifier.rotate */
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}

/** app.ui.screen's showActionCard in compiled form. */
object AttachmentPanelKt {
    @JvmStatic
    fun showActionCard(
        modifier: Modifier, title: String?, message: String?, highlight: String?, onClick: () -> Any?,
        composer: Composer, changed: Int,
    ) {
        B0.composeWith(composer) { app.ui.screen.showActionCard(modifier, title, message, highlight) { onClick() } }
    }
}

/** androidx.compose.ui.draw.ClipKt */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** endReplaceGroup() and, for a node ([node] true), endNode(), as the compiled form writes both. */
fun Composer.endReplaceGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The material3 text styles under the names these screens use. */
val Typography.title: TextStyle get() = titleMedium
val Typography.body: TextStyle get() = bodyMedium
val Typography.headline: TextStyle get() = headlineSmall
val Typography.caption: TextStyle get() = bodySmall

/** The profile's current step. */
val ProfileState.status get() = activePage

/** A pixel width in dp. */
fun AppUiHelpers.spToPx(px: Int, composer: Composer): Float = pxToDp(px, composer)

/** Runs [content] in the caller's group. */
fun AppUiHelpers.provideScale(content: Any, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** Compottie's rememberLottieComposition for [spec], as [Nc.b_2.I]. */
fun Images.rememberAnimation(spec: LottieCompositionSpec, composer: Composer, changed: Int): State<LottieComposition?> =
    Nc.b_2.I(spec, composer, changed)

/** CircularProgressIndicator() (indeterminate) in compiled form, as [ProgressIndicator.circular]. */
fun ProgressIndicator.indeterminate(
    strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Any, trackColor: Any,
    composer: Composer, modifier: Modifier?,
) = circular(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier)

/** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap); bits 3 and 5 of [defaults] take the defaults. */
fun ProgressIndicator.determinate(
    progress: Float, modifier: Modifier, color: androidx.compose.ui.graphics.Color, strokeWidth: Float,
    trackColor: androidx.compose.ui.graphics.Color, strokeCap: Int, composer: Composer, changed: Int, defaults: Int,
) {
    B0.composeWith(composer) {
        CircularProgressIndicator(
            progress = { progress }, modifier = modifier, color = color,
            strokeWidth = if (defaults and 8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = trackColor,
        )
    }
}

/** A colour handed on as it is. */
operator fun app.graphics.Color.invoke(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color

/** BoxScope's align in compiled form. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** material3's colour scheme local. */
object AppColors {
    val Local: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = app.ui.lambda.K_2.a
}

/** The window-sized horizontal spacings (app.appearance.Horizontal). */
object Horizontal {
    @JvmStatic
    fun medium(composer: Composer): Float = app.appearance.Horizontal.INSTANCE.getMediumSpacing(composer)
}
