package app.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

// The shared composables the coin sheet and transaction card (app.calendar.ui) call.

/** Observes the app language before a localized string is read. */
@Composable
fun ApplyLocale() = AppUiHelpers.applyLocale()

/** The app's primary button. */
@Composable
fun AppButton(modifier: Modifier, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, content = content)

/** A spacer modifier as tall as the insets' bottom (the navigation bar below a sheet). */
fun bottomInsetHeight(insets: WindowInsets, density: Density, ignoreVisibility: Boolean, modifier: Modifier): Modifier =
    modifier.height(with(density) { insets.getBottom(density).toDp() })

/** A drawable resource as a painter. */
@Composable
fun rememberIconPainter(resource: DrawableResource): Painter = painterResource(resource)
