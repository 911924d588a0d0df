/*
 * On close, looks up the scope with the stored id and deletes it; if no scope has that id, for
 * example after an earlier close, nothing happens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import di.ComposableSpec

class KoinScopeCloser(
    private val scopeId: String,
    private val koin: ComposableSpec
) : AutoCloseable {
    override fun close() {
        // Make sure the scope is closed
        val registry = koin.scopeRegistry
        val vmScope = registry.getScopeOrNull(scopeId)
        vmScope?.let {
            registry.deleteScope(it)
        }
    }
}
