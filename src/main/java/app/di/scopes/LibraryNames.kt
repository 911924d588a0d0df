@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.scopes

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's scope registry companion under the name the callers use. */
object ScopeQualifiers {
    @JvmField
    val ROOT_QUALIFIER: StringQualifier = ScopeRegistry.rootScopeQualifier
}
