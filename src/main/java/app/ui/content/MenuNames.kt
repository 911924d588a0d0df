@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.content

import B0.composeWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.DropdownMenuItemContent
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** androidx.compose.material3.DropdownMenuItem in its compiled form. */
fun ButtonContent(
    scope: ComposableLambda,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    enabled: Boolean,
    colors: MenuItemColors,
    shape: PaddingValues,
    interactionSource: MutableInteractionSource?,
    __composer: Composer,
    __changed: Int,
) {
    composeWith(__composer) {
        DropdownMenuItem(
            scope as @Composable () -> Unit,
            onClick,
            modifier,
            leadingIcon as (@Composable () -> Unit)?,
            trailingIcon as (@Composable () -> Unit)?,
            enabled,
            colors,
            shape,
            interactionSource,
        )
    }
}

/** androidx.compose.material3.DropdownMenuItemContent (the item's row) in its compiled form. */
fun IconButtonContent(
    scope: ComposableLambda,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: ((Composer, Int) -> Unit)?,
    trailingIcon: ((Composer, Int) -> Unit)?,
    enabled: Boolean,
    colors: MenuItemColors,
    shape: PaddingValues,
    interactionSource: MutableInteractionSource?,
    __composer: Composer,
    __changed: Int,
) {
    composeWith(__composer) {
        DropdownMenuItemContent(
            scope as @Composable () -> Unit,
            onClick,
            modifier,
            icon as (@Composable () -> Unit)?,
            trailingIcon as (@Composable () -> Unit)?,
            enabled,
            colors,
            shape,
            interactionSource,
        )
    }
}

/**
 * androidx.compose.material3.RangeSlider(state, …) in its compiled form: [leadingContent] and
 * [checked] are the start and end thumbs' interaction sources, [onCheckedChange] the colors,
 * [trailingContent], [trailingContent2] and [trailingContent3] the start thumb, end thumb and track.
 */
fun ToggleContent(
    state: RangeSliderState,
    modifier: Modifier,
    checked: MutableInteractionSource,
    trailingContent: (Any?, Composer, Int) -> Unit,
    onCheckedChange: SliderColors,
    enabled: Boolean,
    leadingContent: MutableInteractionSource,
    trailingContent2: (Any?, Composer, Int) -> Unit,
    trailingContent3: (Any?, Composer, Int) -> Unit,
    __composer: Composer,
    __changed: Int,
) {
    composeWith(__composer) {
        RangeSlider(
            state,
            modifier,
            enabled,
            onCheckedChange,
            leadingContent,
            checked,
            trailingContent as @Composable (RangeSliderState) -> Unit,
            trailingContent2 as @Composable (RangeSliderState) -> Unit,
            trailingContent3 as @Composable (RangeSliderState) -> Unit,
        )
    }
}
