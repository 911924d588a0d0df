package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope

/** ColumnScopeInstance, the scope a Column's content is called in. */
object ComposeSheetScope {
    @JvmField val instance: ColumnScope = g0.z_2.a
}
