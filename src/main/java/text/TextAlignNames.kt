package text

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value): the alignment whose packed value is [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextBrush(value: Int): TextAlign = TextAlign.values()[value - 1]
