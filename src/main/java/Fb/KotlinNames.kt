package Fb

typealias c_2 = kotlin.reflect.KClass<*>

typealias m_2 = kotlin.reflect.KTypeProjection

typealias n_2 = kotlin.reflect.KVariance
