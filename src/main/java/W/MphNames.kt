package W

/** Compose's set of subcomposition slot ids a reuse policy trims. */
typealias X_2 = androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet

/** androidx.collection.MutableObjectIntMap (counts per key). */
typealias F_2 = androidx.collection.MutableObjectIntMap<Any?>
