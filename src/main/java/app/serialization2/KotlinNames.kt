@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.serialization2

typealias ResultValue<T> = kotlinx.serialization.KSerializer<T>

typealias UnknownFieldException = kotlinx.serialization.UnknownFieldException

typealias m_2 = kotlinx.serialization.UnknownFieldException
