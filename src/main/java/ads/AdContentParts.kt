package ads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.Dimens

/**
 * A house-ad dialog button: [content] on a horizontal gradient of [colors] (the primary colours
 * when none are given).
 */
@Composable
fun AdButton(
    modifier: Modifier = Modifier,
    colors: List<Color>? = null,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val gradient = colors ?: listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primaryContainer)
    Button(
        onClick = onClick,
        modifier = modifier.clip(AppShapes.Button).background(Brush.horizontalGradient(gradient)),
        shape = AppShapes.Button,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        content = content
    )
}

/** The close control over a house ad: a close icon in a round button of the countdown's size. */
@Composable
fun AdCloseButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier
            .size(Dimens.closeButtonSize(currentComposer).dp)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(MaterialTheme.colorScheme.background)
            .padding(Dimens.closeButtonPadding(currentComposer).dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(Icons.Filled.Close, contentDescription = "Close", tint = MaterialTheme.colorScheme.onBackground)
    }
}

/** The start inset of the window's safe drawing area (status bar, cutout), so a control clears it. */
@Composable
fun startInsetPadding(): Dp = WindowInsets.safeDrawing.asPaddingValues().calculateStartPadding(LocalLayoutDirection.current)

/** The top inset of the window's safe drawing area (status bar, cutout), so a control clears it. */
@Composable
fun topInsetPadding(): Dp = WindowInsets.safeDrawing.asPaddingValues().calculateTopPadding()
