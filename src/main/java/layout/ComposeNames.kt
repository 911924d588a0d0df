@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import B0.composeWith

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope

/** androidx.compose.foundation.layout.Arrangement */
object Arrangements {
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** androidx.compose.foundation.layout.BoxKt */
object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** androidx.compose.foundation.layout.ColumnKt */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.ColumnKt */
object ComposeMeasurePolicy {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.RowKt */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = rowMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = rowMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.SpacerKt */
object SpacerKt {
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { Spacer(modifier) }
    }
}

/** androidx.compose.foundation.layout.SpacerKt */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { Spacer(modifier) }
    }
}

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
