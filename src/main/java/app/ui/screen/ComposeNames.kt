@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.ui.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import B0.composeWith

/** androidx.compose.foundation.layout.Arrangement */
object Arrangements {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
}

/** androidx.compose.foundation.layout.BoxKt */
typealias BoxPolicies = app.layout.BoxPolicies

/** androidx.compose.foundation.layout.BoxKt */
typealias Boxes = app.layout.BoxPolicies

/** androidx.compose.foundation.layout.ColumnKt */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}
