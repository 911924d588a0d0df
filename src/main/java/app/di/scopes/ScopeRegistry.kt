package app.di.scopes

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import qualifier.RootScopeQualifier

/**
 * Manages scopes in Koin context
 *
 * @param _koin a koin instance
 */
class ScopeRegistry(val _koin: Koin) {
    /**
     * Set of unique qualifiers
     */
    val qualifierSet = Collections.newSetFromMap(ConcurrentHashMap<Qualifier, Boolean>())

    /**
     * Map (id, Scope ) to index Scope by their id
     */
    val scopes = ConcurrentHashMap<String, Scope>()

    /**
     * Root scope.
     */
    val rootScope: Scope

    /**
     * Delete given scope, dropping the instances held for it
     *
     * @param scope
     */
    fun releaseScope(scope: Scope) {
        // The loop runs over a copied array, not the live map values, so it sees a fixed set even
        // if the map changes meanwhile.
        _koin.instanceRegistry.instances.values.toTypedArray()
            .filterIsInstance<ScopedInstanceFactory<*>>()
            .forEach { it.drop(scope) }
        // Held instances are dropped before the id is unregistered.
        scopes.remove(scope.id)
    }

    companion object {
        /**
         * Root scope qualifier
         */
        @JvmField
        val ROOT_QUALIFIER = RootScopeQualifier()

        /**
         * Root scope id - _root_
         */
        const val ROOT_SCOPE_ID = "_root_"
    }

    /**
     * This runs after qualifierSet and scopes are initialised only because they are declared above
     * it. Moved higher, it would touch uninitialised fields.
     */
    init {
        rootScope = Scope(
            scopeQualifier = ROOT_QUALIFIER,
            id = ROOT_SCOPE_ID,
            isRoot = true,
            _koin = _koin
        )
        qualifierSet.add(ROOT_QUALIFIER)
        scopes.put(ROOT_SCOPE_ID, rootScope)
    }
}
