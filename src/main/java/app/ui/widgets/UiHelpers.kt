/*
 * Holds three UI helpers. One is a composable prompt that passes localized strings to
 * `MessageWithAction`. Another looks up a system-installed emoji font provider and turns it into
 * an EmojiCompat font-request config. The third is a filled star vector that is built on first
 * access and then reused.
 */
package app.ui.widgets

import android.os.Build
import android.util.Log
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.common.MessageWithAction
import app.ui.strings.AppStrings

@Composable
fun ActionPrompt(modifier: Modifier = Modifier, onclick: () -> Unit) {
    // Arguments go in the order title, message, action label, then callback.
    MessageWithAction(
        modifier,
        AppStrings.promptTitle.text(),
        AppStrings.promptMessage.text(),
        AppStrings.promptAction.text(),
        onclick,
    )
}

/**
 * Returns null when no system-app provider answers the emoji font intent, or when its package
 * cannot be resolved for signatures.
 */
fun findEmojiFontProvider(context: android.content.Context): FontRequestEmojiCompatConfig? {
    val defaultConfig: DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
        if (Build.VERSION.SDK_INT >= 28) {
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
        } else {
            DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()
        }
    // Throws with the given message if the context has no package manager, rather than failing
    // later.
    val mgr = Preconditions.checkNotNull(
        context.packageManager,
        "Package manager required to locate emoji font provider",
    )
    val intent = android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var selected: android.content.pm.ResolveInfo? = null
    // Candidates are checked in the order the package manager returns them, and the first one
    // whose application carries FLAG_SYSTEM wins. Entries without provider or application info are
    // skipped.
    for (ri in mgr.queryIntentContentProviders(intent, 0)) {
        val pi = ri.providerInfo ?: continue
        val ai = pi.applicationInfo ?: continue
        if ((ai.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) == android.content.pm.ApplicationInfo.FLAG_SYSTEM) {
            selected = ri
            break
        }
    }
    val pi = selected?.providerInfo
    if (pi != null) {
        try {
            val authority = pi.authority
            val pkg = pi.packageName
            // `FontRequest` takes a list of alternative certificate sets. Wrapping the mapped list
            // once passes all of the package's signatures as a single required set.
            val sigs = listOf(defaultConfig.getSigningSignatures(mgr, pkg).map { it.toByteArray() })
            val request = androidx.core.provider.FontRequest(
                authority,
                pkg,
                "emojicompat-emoji-font",
                sigs,
            )
            return FontRequestEmojiCompatConfig(context, request)
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            // After logging, execution falls through to the `return null` below.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }
    return null
}

private var cachedFilledStar: ImageVector? = null

/**
 * The first read builds the vector and stores it in `cachedFilledStar`, and every later read
 * returns that same instance.
 */
val filledStar: ImageVector
    get() {
        cachedFilledStar?.let { return it }
        // The viewport matches the 24dp default size, so one path unit equals 1dp.
        val star = ImageVector.Builder(
            name = "Filled.Star",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false,
        ).apply {
            addPath(
                pathData = PathData {
                    // The path traces the star's ten points, mixing absolute and relative moves.
                    // For example, `lineToRelative(-1.64f, -7.03f)` from (18.18, 21) lands on
                    // (16.54, 13.97). `close()` joins the last point back to (12, 17.27).
                    moveTo(12.0f, 17.27f)
                    lineTo(18.18f, 21.0f)
                    lineToRelative(-1.64f, -7.03f)
                    lineTo(22.0f, 9.24f)
                    lineToRelative(-7.19f, -0.61f)
                    lineTo(12.0f, 2.0f)
                    lineTo(9.19f, 8.63f)
                    lineTo(2.0f, 9.24f)
                    lineToRelative(5.46f, 4.73f)
                    lineTo(5.82f, 21.0f)
                    close()
                },
                fill = SolidColor(Color.Black),
            )
        }.build()
        cachedFilledStar = star
        return star
    }
