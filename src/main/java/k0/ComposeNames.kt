package k0

typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
