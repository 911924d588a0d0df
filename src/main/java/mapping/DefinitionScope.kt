/*
 * Collects classes, mappings, names and entries for one scope, with equality and hashing based
 * only on a random identity generated per instance.
 */
package mapping

import app.ui.screen.AppUtils
import classnames.ClassNameCache
import di.provider.MappingEntry

class DefinitionScope(
    val enabled: Boolean
) {
    val identity: String = AppUtils.randomUuid().toString()

    val classes: LinkedHashSet<String> = linkedSetOf()
    val mappings: LinkedHashMap<String, MappingEntry> = linkedMapOf()
    val names: LinkedHashSet<String> = linkedSetOf()
    val entries: ArrayList<ConfigEntry> = arrayListOf()

    fun addMapping(mapping: MappingEntry) {
        val factory = mapping.factory
        // Keying by cached config name and factory name means a later mapping with the same pair
        // replaces the earlier one.
        val key = "${ClassNameCache.getCachedName(factory.config)}::${factory.name}"
        mappings[key] = mapping
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefinitionScope) return false

        return identity == other.identity
    }

    override fun hashCode(): Int = identity.hashCode()
}
