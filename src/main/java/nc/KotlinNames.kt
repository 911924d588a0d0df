@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package nc

typealias c_2 = kotlinx.serialization.modules.ContextualProvider

/** kotlinx.serialization.modules.SerializersModuleKt. */
object d_2 {
    /** EmptySerializersModule(). */
    @JvmField
    val a: kotlinx.serialization.modules.SerializersModule = kotlinx.serialization.modules.EmptySerializersModule()
}
