@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import B0.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Compose foundation-layout classes under their obfuscated names.
typealias h_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias j_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias l0_2 = androidx.compose.foundation.layout.PaddingValues
typealias m0_2 = androidx.compose.foundation.layout.PaddingValues
typealias y_2 = androidx.compose.ui.layout.MeasurePolicy
typealias r0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias s0_2 = androidx.compose.foundation.layout.RowScope
typealias z0_2 = androidx.compose.foundation.layout.WindowInsets
typealias h0_2 = androidx.compose.foundation.layout.WindowInsets
typealias u_2 = androidx.compose.foundation.layout.BoxScope
typealias w_2 = androidx.compose.foundation.layout.BoxScope

/** androidx.compose.foundation.layout.Arrangement */
object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** androidx.compose.foundation.layout.ColumnKt */
object x_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.RowKt */
object q0_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        composeWith(composer) { policy = rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
        return policy!!
    }
}

/** androidx.compose.foundation.layout.BoxKt */
object q_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer) { androidx.compose.foundation.layout.Box(modifier) }
    }
}

/** androidx.compose.foundation.layout.SpacerKt */
object f_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }

    /** PaddingValues(bottom = [bottom]) in the compiled defaults form ([mask] 7: start, top and end left at 0). */
    @JvmStatic
    fun e(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") unused: Float, bottom: Float): PaddingValues =
        PaddingValues(bottom = bottom.dp)

    /** WindowInsets.asPaddingValues() (composable), as [Padding] for its Java callers. */
    @JvmStatic
    fun g(insets: WindowInsets, composer: Composer): Padding {
        var padding: PaddingValues? = null
        composeWith(composer) { padding = insets.asPaddingValues() }
        return Padding(padding!!)
    }

    /** Modifier.systemBarsPadding() (WindowInsetsPadding_androidKt), as the full-screen overlays use it. */
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}

/** androidx.compose.foundation.layout.ColumnScopeInstance: [a] the scope, [b] weight(modifier, weight) in it. */
object z_2 {
    @JvmField
    val a: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance

    @JvmStatic
    fun b(modifier: Modifier, weight: Float): Modifier =
        with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(weight) }
}

/** PaddingValues as its Java callers read it: [a] the bottom padding in dp. */
class Padding(val values: PaddingValues) {
    fun a(): Float = values.calculateBottomPadding().value
}
