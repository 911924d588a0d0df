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

    /** kotlin.jvm.internal.Intrinsics.stringPlus: the string form of [first] followed by [second]. */
    @JvmStatic
    fun m(first: String?, second: Any?): String = kotlin.jvm.internal.Intrinsics.stringPlus(first, second)

    /** The outlined end of a toString: appends [value] and [text] to [builder] and returns the string. */
    @JvmStatic
    fun g(value: Int, text: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(text)
        return builder.toString()
    }

    /** The start of Koin's Module.single: a SingleInstanceFactory for [definition], indexed under its primary type. */
    @JvmStatic
    fun a(definition: org.koin.core.definition.BeanDefinition<*>, module: org.koin.core.module.Module): org.koin.core.instance.SingleInstanceFactory<*> {
        val factory = org.koin.core.instance.SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
