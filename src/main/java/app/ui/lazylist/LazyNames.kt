package app.ui.lazylist

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** The colour of the selected row: the scheme's primary colour. */
val ColorScheme.accent: Color get() = primary

/** The position setter of app.ui2 over any state. */
@Suppress("UNCHECKED_CAST")
fun StateSetterLambda(state: MutableState<*>, kind: Int) = app.ui2.StateSetterLambda(state as MutableState<Any?>, kind)
