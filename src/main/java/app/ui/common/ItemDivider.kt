package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ListDivider

/** The line under a list item (the list's [ListDivider]). */
@Composable
fun ItemDivider(modifier: Modifier) = ListDivider(modifier)
