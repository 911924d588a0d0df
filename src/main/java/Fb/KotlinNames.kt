package Fb

typealias c_2 = kotlin.reflect.KClass<*>

typealias m_2 = kotlin.reflect.KTypeProjection

typealias n_2 = kotlin.reflect.KVariance

/** kotlin.reflect.KType under its obfuscated name. */
typealias k = kotlin.reflect.KType
