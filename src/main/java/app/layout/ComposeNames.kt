@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.layout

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

/** androidx.compose.foundation.layout.Arrangement, under every name the callers give it. */
object Arrangements {
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SpaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val centeredRow: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val defaultRow: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultColumn: Arrangement.Vertical = Arrangement.Top
    @JvmField val bottom: Arrangement.Vertical = Arrangement.Bottom
}

/** androidx.compose.foundation.layout.BoxKt, under every name the callers give it. */
object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun measure(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun emptyBox(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

typealias BoxMeasurePolicies = BoxPolicies

/** androidx.compose.foundation.layout.ColumnKt, under every name the callers give it. */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = columnMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic
    fun measure(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = columnMeasurePolicy(arrangement, alignment, composer, changed)
}

typealias ColumnMeasure = ColumnPolicies

typealias ColumnMeasurePolicies = ColumnPolicies

/** androidx.compose.foundation.layout.RowKt, under every name the callers give it. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = rowMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic
    fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = rowMeasurePolicy(arrangement, alignment, composer, changed)
    @JvmStatic
    fun measure(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = rowMeasurePolicy(arrangement, alignment, composer, changed)
}

typealias RowMeasurePolicies = RowPolicies

/** androidx.compose.foundation.layout.SpacerKt, under every name the callers give it. */
object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = spacer(modifier, composer, changed)

    @JvmStatic
    fun space(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

    @JvmStatic
    fun space(modifier: Modifier, composer: Composer, changed: Int) = spacer(modifier, composer, changed)
}

typealias SpacerKt = Spacers
