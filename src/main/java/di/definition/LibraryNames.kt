package di.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's bean definition under the name the callers use, built without a qualifier of its own. */
fun <T> DefinitionFactory(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<T>, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, null, definition, kind)

/** Koin's definition kind under the name the callers use. */
typealias DefinitionKind = org.koin.core.definition.Kind
