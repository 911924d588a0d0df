@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k0

/** The lazy layout's item content factory (b = getContentType). */
typealias u_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
