package app.lifecycle

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Koin's view-model extras under the name the callers use. */
object ViewModelExtras {
    @JvmStatic
    fun defaultExtras(owner: ViewModelStoreOwner): CreationExtras = org.koin.viewmodel.defaultExtras(owner)
}

/** Koin's view-model scope archetype under the name the callers use. */
object LifecycleViewModels {
    @JvmField
    val viewModelDelegate: org.koin.core.qualifier.TypeQualifier = org.koin.viewmodel.scope.ViewModelScopeArchetype
}
