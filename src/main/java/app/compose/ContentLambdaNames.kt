package app.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The page shown, as ComposeContentLambda's pager label reads it. */
fun PagerState.pageIndex(): Int = currentPage

/** The button labels' style: material3's labelLarge. */
val Typography.label: TextStyle get() = labelLarge
