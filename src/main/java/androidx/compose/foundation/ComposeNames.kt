package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** BackgroundKt and ClickableKt. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape); bit 2 of [mask] leaves the shape at RectangleShape. */
    @JvmStatic
    fun b(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** clickable(enabled, onClickLabel, role, onClick); bit 1 of [mask] leaves enabled at true. */
    @JvmStatic
    fun g(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, role = role, onClick = onClick)

    /** The same, for a click handed as a function returning a value (yb.a_2). */
    @JvmStatic
    @JvmName("gAny")
    fun g(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Any?, mask: Int): Modifier =
        g(modifier, enabled, role, { onClick(); Unit }, mask)

    /** clickable(interactionSource, indication, enabled, role, onClick); bit 4 of [mask] leaves enabled at true. */
    @JvmStatic
    fun f(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Any?,
        mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication, enabled = if (mask and 4 != 0) true else enabled, role = role, onClick = { onClick() }
    )
}
