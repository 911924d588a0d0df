package L0

typealias s_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
