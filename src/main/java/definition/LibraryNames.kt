package definition

import org.koin.core.definition.Definition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's bean definition, built without a qualifier of its own. */
fun <T> BeanDefinition(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<T>, kind: Kind): org.koin.core.definition.BeanDefinition<T> =
    org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, null, definition, kind)

/** Koin's definition kind under the name the callers use. */
typealias Kind = org.koin.core.definition.Kind
