package scopes

import org.koin.androidx.scope.ActivityRetainedScopeArchetype
import org.koin.androidx.scope.ActivityScopeArchetype
import org.koin.core.qualifier.TypeQualifier

/** Koin Android's scope archetypes under the name the callers use. */
object ScopeArchetypes {
    @JvmField
    val activity: TypeQualifier = ActivityScopeArchetype

    @JvmField
    val retainedActivity: TypeQualifier = ActivityRetainedScopeArchetype
}

/** Koin Android's scope-holding view model under the name the callers use. */
typealias ScopeHolderViewModel = org.koin.androidx.scope.ScopeHandlerViewModel
