package app.di2

import app.actions3.NavigationViewModel
import org.koin.core.scope.Scope

/**
 * Resolves a NavigationViewModel from container each time it is invoked.
 */
class ServiceProvider(private val container: Scope) : Function0<NavigationViewModel> {
    /**
     * Получает экземпляр NavigationViewModel из DI-контейнера.
     *
     * @return NavigationViewModel из DI-контейнера
     */
    override fun invoke(): NavigationViewModel = container.get()
}
