package Zc

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's bean definition under its obfuscated name, built without a qualifier of its own. */
fun <T> a_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<T>, kind: Kind): BeanDefinition<T> =
    BeanDefinition(scopeQualifier, primaryType, null, definition, kind)

/** Koin's definition kind under its obfuscated name. */
typealias b_2 = org.koin.core.definition.Kind
