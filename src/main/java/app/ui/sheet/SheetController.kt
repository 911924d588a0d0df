package app.ui.sheet

/** The bottom sheets' controller: material3's sheet state (hide, isVisible). */
typealias SheetController = androidx.compose.material3.SheetState
