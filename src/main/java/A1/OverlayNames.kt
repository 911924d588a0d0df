package A1

import androidx.compose.ui.text.font.FontWeight

typealias y_2 = FontWeight

/** FontWeight.SemiBold */
val FontWeight.Companion.n: FontWeight
    get() = FontWeight.SemiBold

/** FontWeight.Medium */
val FontWeight.Companion.m: FontWeight
    get() = FontWeight.Medium
