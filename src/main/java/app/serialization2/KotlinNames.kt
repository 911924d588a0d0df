@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.serialization2

typealias ResultValue<T> = kotlinx.serialization.KSerializer<T>

typealias UnknownFieldException = kotlinx.serialization.UnknownFieldException

typealias i_2 = kotlinx.serialization.Serializable

typealias Serializable2 = kotlinx.serialization.Serializable

typealias m_2 = kotlinx.serialization.UnknownFieldException
