/*
 * Creates view models through the DI container, either straight from the given scope or, when the
 * view-model-scope option is set, from a fresh scope per view model. That fresh scope is deleted
 * once the view model's resources close the registered closer.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as i0_2
import app.lifecycle.LifecycleViewModels
import di.option.DiOption
import di.parameter.InstanceContext
import di.qualifier.ScopeQualifier
import di.scope.Scope
import lifecycle.viewmodel.MutableCreationExtras
import lifecycle.viewmodel.internal.ViewModelResources
import app.ui.screen.AppUtils
import kotlin.reflect.KClass

class ScopedViewModelFactory(
    private val viewModelClass: KClass<*>,
    private val scope: Scope,
    private val parameters: (() -> InstanceContext?)?
) : i0_2 {
    override fun create(
        modelClass: KClass<*>,
        extras: MutableCreationExtras
    ): ViewModel {
        val newParameters = ViewModelScopeList(parameters, extras)
        val koin = scope.koin
        // Only an explicit true enables per-view-model scopes; a missing option acts like false.
        val registryProperties =
            koin.optionRegistry.options[DiOption.VIEWMODEL_SCOPE_FACTORY] == true
        if (!registryProperties) {
            // Both paths resolve the factory's viewModelClass, not the requested modelClass.
            return scope.get(newParameters, null, viewModelClass) as ViewModel
        }
        // The random suffix gives each view model its own scope id, even for the same class.
        val scopeId: String =
            "${modelClass.qualifiedName}-${AppUtils.randomUuid()}"
        val viewModelScope = koin.createScope(
            scopeId,
            ScopeQualifier(modelClass),
            null,
            LifecycleViewModels.viewModelDelegate
        )
        val viewModel = viewModelScope.get(newParameters, null, viewModelClass) as ViewModel
        val callback = KoinScopeCloser(scopeId, koin)
        val resources = viewModel.a
        // Without a resources object the closer is never registered, so this scope is not deleted
        // here.
        if (resources != null) {
            // A cleared view model closes the callback at once instead of keeping it
            if (resources.isCleared) {
                ViewModelResources.close(callback)
            } else {
                synchronized(resources.lock) {
                    resources.closeables.add(callback)
                }
            }
        }
        return viewModel
    }
}
