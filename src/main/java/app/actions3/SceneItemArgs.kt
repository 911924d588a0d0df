package app.actions3

import androidx.lifecycle.ViewModelStore
import app.navigation2.SceneItem

/** A back-stack entry's arguments as ArgsFactory reads them: each name with its values, read once. */
class SceneArguments(val b: Lazy<Map<String, List<String>>>)

/** The entry's view-model stores by entry id, as ArgsFactory's last kind reads them: the entry's own. */
class SceneStores(val b: MutableMap<Long, ViewModelStore>)

/** The entry's route arguments (its query parameters). */
val SceneItem.f: SceneArguments? get() = SceneArguments(lazy { queryMap })

/** The stores the entry's view models live in, keyed by [a]. */
val SceneItem.e: SceneStores get() = SceneStores(mutableMapOf(id to viewModelStore))

/** The entry's key: its id. */
val SceneItem.a: Long get() = id
