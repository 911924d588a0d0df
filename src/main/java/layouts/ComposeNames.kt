@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package layouts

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


/** androidx.compose.foundation.layout.Arrangement */
object Arrangements {
    @JvmField val centeredRow: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val defaultColumn: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultRow: Arrangement.Horizontal = Arrangement.Start
}

/** androidx.compose.foundation.layout.BoxKt */
object BoxPolicies {
    @JvmStatic
    fun measure(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** androidx.compose.foundation.layout.ColumnKt */
object ColumnPolicies {
    @JvmStatic
    fun measure(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.RowKt */
object RowPolicies {
    @JvmStatic
    fun measure(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = rowMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.SpacerKt */
object Spacers {
    @JvmStatic
    fun space(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    @JvmStatic
    fun space(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { Spacer(modifier) }
    }
}
