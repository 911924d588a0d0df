/*
 * Declares a polymorphic serializer for baseClass whose descriptor is not built at construction
 * but taken from a lazy holder, created with LazyMode.PUBLICATION and CropperFactory(this, 5),
 * when it is first read. A secondary constructor fills in class annotations, which start out
 * empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import app.lazy.LazyMode
import app.ui.util.UiUtils
import app.ui.util.createLazy
import app.camera.crop.CropperFactory
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

/**
 * Polymorphic serializer for values of [baseClass]; its descriptor is built lazily.
 */
@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer(override val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {
    public var annotations: List<Annotation> = emptyList()

    public val lazyDescriptor = UiUtils.createLazy(
        LazyMode.PUBLICATION,
        CropperFactory(this, 5)
    )

    public constructor(baseClass: KClass<Any>, classAnnotations: Array<Annotation>) : this(baseClass) {
        // The primary constructor has already run at this point, so this replaces the empty
        // default list with the given annotations.
        annotations = classAnnotations.asList()
    }

    /**
     * Reading descriptor reads the lazy holder's value, so the descriptor's initializer runs no
     * earlier than the first access.
     */
    override val descriptor: SerialDescriptor by lazyDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
