@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.style

/** TextAlign's boxed form: TextAlign(value) (3 is Center). */
fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign(value)

/** The same boxed form under the name app.compose.ComposeContentLambda imports. */
fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = TextAlign(value)
