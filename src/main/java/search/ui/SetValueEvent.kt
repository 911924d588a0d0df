/*
 * Search event carrying the chosen QueryConfig, which may be null. Equality and hash use that
 * value alone.
 */
package search.ui

import app.config.QueryConfig

internal class SetValueEvent(val value: QueryConfig?) : SearchEvent() {
    override fun equals(any: Any?): Boolean {
        if (this === any) {
            return true
        }
        if (any !is SetValueEvent) {
            return false
        }
        if (value != any.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, which keeps hashCode consistent with equals for two null
        // values.
        val value0 = value?.hashCode() ?: 0
        return value0
    }

    override fun toString(): String {
        return "SetValue(value=${value})"
    }
}
