package app.lambdas

import app.navigation2.SceneItem

/**
 * The nav host's content keys (NavHostContent: 11 the entry on top's, 12 the overlay's): an entry
 * is keyed by its id, so a new entry of the same route animates in as new content.
 */
class IndexedFunction(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as SceneItem?)?.id
}
