package units

import androidx.compose.ui.unit.Dp

/** A dp amount held as a plain number, as a [Dp] (Compose's `value.dp`). */
fun toDp(value: Float): Dp = Dp(value)
