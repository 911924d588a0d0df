package inject

import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin Compose's koinInject lookup under the name the callers use. */
object Resolver {
    /** koinInject's remembered lookup: gets [clazz] from [scope] and stores it in the composition. */
    @JvmStatic
    fun get(clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, composer: Composer): Any {
        val instance: Any = scope.get(clazz.kotlin, qualifier, parameters)
        composer.updateRememberedValue(instance)
        return instance
    }
}
