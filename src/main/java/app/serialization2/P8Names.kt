@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlin.reflect.KClass

/** kotlinx.serialization's context-aware descriptor: [original] with [kClass] captured (withContext). */
fun ContextAwareDescriptor(original: SerialDescriptor, kClass: KClass<*>): SerialDescriptor =
    original.withContext(kClass)
