package app.entity

import app.layout.BoxWithConstraintsFunction
import app.location.CityEntity

// Builds the entity picked by kind from an id and two further column values.
class EntityFactory(private val kind: Int) : BoxWithConstraintsFunction {
    /**
     * The cast order differs per kind, so callers must pass columns matching it.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A non-String or null first value throws here before any entity is built.
        val id = p1 as String
        return when (kind) {
            0 -> CarEntity(id, p2 as String, p3 as Long)
            // Kind 1 takes status second and name third, unlike the other kinds.
            1 -> {
                val status = p2 as Long
                InterestEntity(id, p3 as String, status)
            }
            2 -> JobEntity(id, p2 as String, p3 as Long)
            else -> CityEntity(id, p2 as String, p3 as String)
        }
    }
}
