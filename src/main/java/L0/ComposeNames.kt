package L0

typealias s_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
