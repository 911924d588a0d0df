package k0

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** LazyLayoutMeasureScope.measure(index, constraints), the constraints in their packed Long form. */
fun LazyLayoutMeasureScope.a(index: Int, constraints: Long): List<Placeable> = measure(index, Constraints(constraints))
