package L0

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** SnapshotStateMap.values */
val <K, V> SnapshotStateMap<K, V>.d: MutableCollection<V>
    get() = values
