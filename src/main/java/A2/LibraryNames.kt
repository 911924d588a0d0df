package A2

import androidx.compose.runtime.Composer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin Compose's inject steps under their obfuscated holder name (members the callers use). */
object a_2 {
    /** Opens the two replace groups of koinInject around currentKoinScope() and hands back the scope. */
    @JvmStatic
    fun s(key: Int, rememberKey: Int, composer: Composer, scopeComposer: Composer): Scope {
        composer.startReplaceGroup(key)
        val scope = Vc.a_2.a(scopeComposer)
        composer.startReplaceGroup(rememberKey)
        return scope
    }

    /** koinInject's remembered lookup: gets [clazz] from [scope] and stores it in the composition. */
    @JvmStatic
    fun d(clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, composer: Composer): Any {
        val instance: Any = scope.get(clazz.kotlin, qualifier, parameters)
        composer.updateRememberedValue(instance)
        return instance
    }

    /** The compiler's string-building outline: appends value and suffix to sb and returns the text. */
    @JvmStatic
    fun g(value: Int, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()
}
