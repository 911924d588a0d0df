@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope

typealias Arrangements = app.layout.Arrangements

typealias BoxPolicies = app.layout.BoxPolicies

typealias ColumnPolicies = app.layout.ColumnPolicies

typealias ComposeMeasurePolicy = app.layout.ColumnPolicies

typealias RowPolicies = app.layout.RowPolicies

typealias SpacerKt = app.layout.Spacers

typealias Spacers = app.layout.Spacers

/** androidx.compose.foundation.layout.Spacer */
@androidx.compose.runtime.Composable
fun Spacer(modifier: Modifier) {
    androidx.compose.foundation.layout.Spacer(modifier)
}

/** androidx.compose.foundation.layout.Column */
@androidx.compose.runtime.Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit
) {
    androidx.compose.foundation.layout.Column(modifier, verticalArrangement, horizontalAlignment, content)
}
