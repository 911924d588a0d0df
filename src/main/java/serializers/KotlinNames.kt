@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

typealias C_2<T> = kotlinx.serialization.KSerializer<T>

typealias StringSerializer = kotlinx.serialization.internal.StringSerializer

typealias BooleanSerializer = kotlinx.serialization.internal.BooleanSerializer

typealias IntSerializer = kotlinx.serialization.internal.IntSerializer

typealias DoubleSerializer = kotlinx.serialization.internal.DoubleSerializer

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

typealias d0_2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

typealias ArrayListSerializer<E> = kotlinx.serialization.internal.ArrayListSerializer<E>

typealias ElementDescriptor = SerialDescriptor

typealias y_2<T> = kotlinx.serialization.internal.EnumSerializer<T>

typealias q0_2 = kotlinx.serialization.internal.TripleSerializer<Any?, Any?, Any?>

/** kotlinx.serialization.internal.throwMissingFieldException, which always throws. */
fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
    kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
    throw IllegalStateException("throwMissingFieldException returned")
}

/** kotlinx.serialization.internal.PluginExceptionsKt, as the callers name it. */
object PluginExceptions {
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}

/** kotlinx.serialization.internal.PluginExceptionsKt, as the callers name it. */
object b0_2 {
    /** throwMissingFieldException(seen, goldenMask, descriptor). */
    @JvmStatic
    fun j(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
}

/** kotlinx.serialization.internal.StringSerializer. */
object p0_2 {
    @JvmField
    val a: kotlinx.serialization.KSerializer<String> = kotlinx.serialization.internal.StringSerializer
}

/** kotlinx.serialization.internal.IntSerializer. */
object J_2 {
    @JvmField
    val a: kotlinx.serialization.KSerializer<Int> = kotlinx.serialization.internal.IntSerializer
}
