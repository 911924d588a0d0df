@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H1

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its packed value (H1.k(3) is TextAlign.Center), as the compiled code boxes it. */
fun k(value: Int): TextAlign = TextAlign(value)
