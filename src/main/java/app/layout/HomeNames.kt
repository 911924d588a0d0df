@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.ColumnScopeInstance: its align and weight in compiled form. */
object ColumnScopeImpl {
    @JvmField val Instance = ColumnScopeImpl

    @JvmStatic
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { modifier.align(alignment) }

    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight, true) }
}
