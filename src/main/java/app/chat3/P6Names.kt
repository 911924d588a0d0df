package app.chat3

/** FlowCollectJob's step on the sheet LaunchJobTask hands it (Material 3's SheetState): hides it. */
suspend fun androidx.compose.material3.SheetState.collectAll() = hide()
