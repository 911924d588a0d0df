package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Modifier.onSizeChanged as the nearby header calls it. */
fun a_2.e(modifier: Modifier, onSizeChanged: (Any?) -> Unit): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
