package app.ui.lambda

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** SheetState.hide under R8's name: suspends until the sheet is hidden. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun SheetState.b() = hide()
