@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package gc

typealias b_2<T> = kotlinx.serialization.KSerializer<T>

typealias m_2 = kotlinx.serialization.UnknownFieldException

typealias e_2 = kotlinx.serialization.PolymorphicSerializer<Any>
