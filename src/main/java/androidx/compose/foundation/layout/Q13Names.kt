package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.height (SizeKt.f, as c_2.f has it) in the extension form its Kotlin callers use. */
fun Modifier.f(height: Dp): Modifier = height(height)
