@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package kc

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass

/** kotlinx.serialization.internal platform helpers and PluginExceptionsKt, as the callers name them. */
object b0_2 {
    /** KType.kclass(). */
    @JvmStatic
    fun h(type: KType): KClass<Any> = type.kclass()

    /** KClass.isInterface(). */
    @JvmStatic
    fun g(clazz: KClass<*>): Boolean = clazz.isInterface()

    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    @JvmStatic
    fun j(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}

/** kotlinx.serialization.internal.BooleanSerializer. */
object g_2 {
    @JvmField
    val a: KSerializer<Boolean> = kotlinx.serialization.internal.BooleanSerializer
}

/** kotlinx.serialization.internal.StringSerializer. */
object p0_2 {
    @JvmField
    val a: KSerializer<String> = kotlinx.serialization.internal.StringSerializer
}

/** kotlinx.serialization.internal.DoubleSerializer. */
object u_2 {
    @JvmField
    val a: KSerializer<Double> = kotlinx.serialization.internal.DoubleSerializer
}

typealias C_2<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

typealias d0_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
