package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.offset as offsetBy

/** The selector dot's horizontal offset, worked out by [SpacingCalculator]. */
typealias SecondarySlotOffset = SpacingCalculator

/** A dot's click ([kind] 1): hands its [index] to [itemContent]. */
class ItemClickLambda(val itemContent: (Int) -> Unit, val index: Int, val kind: Int) : () -> Unit {
    override fun invoke() = itemContent(index)
}

/** The position setter of app.ui2 over a Float state. */
@Suppress("UNCHECKED_CAST")
fun StateSetterLambda(state: MutableState<Float>, kind: Int) = app.ui2.StateSetterLambda(state as MutableState<Any?>, kind)

/** Modifier.offset by two boxed Dp values. */
fun Modifier.offset(x: Any?, y: Any?): Modifier = offsetBy(x as Dp, y as Dp)

/** A Dp boxed, for the Java callers. */
fun boxDp(value: Float): Any = Dp(value)
