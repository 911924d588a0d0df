package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** A bottom sheet's body: the chat's sheet container (a padded full-width column). */
@Composable
fun SheetContainer(content: @Composable ColumnScope.() -> Unit) = app.chat3.SheetContainer(content)
