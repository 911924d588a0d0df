@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package store.ui

import B0.composeWith
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.ui.lambda.B1_2

/** The bottom height of [insets] in dp (ignoreVisibility as WindowInsets.getBottom reads it). */
internal fun Y.a_2.d(insets: WindowInsets, density: Density, composer: Composer, ignoreVisibility: Boolean): Float =
    with(density) { insets.getBottom(density).toDp().value }

/** BoxScope.align(modifier, alignment) as the compiled code calls it. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** ColumnScope.align(modifier, alignment) as the compiled code calls it. */
internal fun ColumnScope.a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/**
 * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content) in compiled form; bit n of [defaults] leaves parameter n at its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun B1_2.j(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
    border: Any?, contentPadding: PaddingValues?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    Button(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = if (defaults and 0x4 != 0) true else enabled,
        colors = colors ?: ButtonDefaults.buttonColors(),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
        content = content as @Composable RowScope.() -> Unit,
    )
}

/**
 * TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content) in compiled form; bit n of [defaults] leaves parameter n at its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun B1_2.e(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
    border: Any?, contentPadding: PaddingValues?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composeWith(composer) {
    TextButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = if (defaults and 0x4 != 0) true else enabled,
        colors = colors ?: ButtonDefaults.textButtonColors(),
        contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
        content = content as @Composable RowScope.() -> Unit,
    )
}

/** The error card's retry button content: the refresh icon. */
internal object CardButtonContent {
    @JvmField
    val icon: @Composable RowScope.() -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
}
