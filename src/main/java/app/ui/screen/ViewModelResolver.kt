package app.ui.screen

/** Koin's view-model lookup under the name the compiled screens call it by (createViewModel). */
object ViewModelResolver {
    @JvmStatic
    fun resolve(
        vmClass: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>,
        viewModelStore: androidx.lifecycle.ViewModelStore,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersDefinition?,
    ): androidx.lifecycle.ViewModel = createViewModel(vmClass, viewModelStore, extras, scope, parameters)
}
