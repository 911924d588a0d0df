package serializers

import java.lang.ref.SoftReference
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** kotlinx.serialization's MutableSoftReference: a = the soft reference, replaced when cleared. */
class U_2 {
    @JvmField
    @Volatile
    var a: SoftReference<Any?> = SoftReference(null)
}

/**
 * kotlinx.serialization's KTypeWrapper: a type as a cache key, equal to another wrapper of an
 * equal type whose classifiers are classes with the same Java class.
 */
class K_2(private val origin: KType) : KType {
    override val annotations: List<Annotation>
        get() = origin.annotations
    override val arguments
        get() = origin.arguments
    override val classifier
        get() = origin.classifier
    override val isMarkedNullable: Boolean
        get() = origin.isMarkedNullable

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (origin != (other as? K_2)?.origin) return false
        val kClassifier = classifier
        if (kClassifier is KClass<*>) {
            val otherClassifier = (other as? KType)?.classifier
            if (otherClassifier == null || otherClassifier !is KClass<*>) return false
            return kClassifier.java == otherClassifier.java
        } else {
            return false
        }
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "KTypeWrapper: $origin"
}
