package v

import kotlin.reflect.KClass
import org.koin.core.instance.ResolutionContext
import org.koin.core.logger.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * One merged class: Koin's ResolutionContext (b = logger, c = scope, d = class asked for,
 * e = qualifier, f = injected parameters, g = debug tag) and Firebase Auth's reCAPTCHA handler
 * (b = lock, c = clients per tenant, d = the last config, e = the FirebaseApp).
 */
class m0_2(logger: Logger, scope: Scope, clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersHolder?) {
    @JvmField
    var b: Any = logger

    @JvmField
    var c: Any? = scope

    @JvmField
    var d: Any? = clazz

    @JvmField
    var e: Any? = qualifier

    @JvmField
    var f: Any? = parameters

    @JvmField
    var g: Any? = "t:'${clazz.getFullName()}' - q:'$qualifier'"

    /** Koin's own resolution context for the same request. */
    fun toResolutionContext(): ResolutionContext =
        ResolutionContext(b as Logger, c as Scope, d as KClass<*>, e as Qualifier?, f as ParametersHolder?)
}
