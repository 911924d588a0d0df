@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import B0.composeWith

typealias SheetScope = androidx.compose.foundation.layout.ColumnScope

/** androidx.compose.foundation.layout.BoxKt */
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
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

/** androidx.compose.foundation.layout.Arrangement */
object Spacings {
}
