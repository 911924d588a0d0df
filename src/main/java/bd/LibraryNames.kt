@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package bd

import androidx.compose.ui.autofill.contentHints
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

/** Koin's factory instance factory under its obfuscated name. */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>

/** Members of several libraries that R8 merged into one holder. */
object c_2 {
    /** runtime-saveable listSaver(save, restore) */
    @JvmStatic
    fun y(save: (androidx.compose.runtime.saveable.SaverScope, Any?) -> List<Any?>, restore: (List<Any?>) -> Any?): androidx.compose.runtime.saveable.Saver<Any?, Any> =
        androidx.compose.runtime.saveable.listSaver(save, restore)

    /** activity-compose BackHandler(enabled, onBack) in compiled form. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        B0.composeWith(composer) { androidx.activity.compose.BackHandler(if (default and 1 != 0) true else enabled, onBack) }
    }

    /** View.findViewTreeSavedStateRegistryOwner() */
    @JvmStatic
    fun t(view: android.view.View): androidx.savedstate.SavedStateRegistryOwner? =
        view.findViewTreeSavedStateRegistryOwner()

    /** View.setViewTreeSavedStateRegistryOwner(owner) */
    @JvmStatic
    fun E(view: android.view.View, owner: androidx.savedstate.SavedStateRegistryOwner?) =
        view.setViewTreeSavedStateRegistryOwner(owner)

    /** kotlinx.serialization's KClass.serializerOrNull() */
    @JvmStatic
    fun B(clazz: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<Any?>? =
        (clazz as kotlin.reflect.KClass<Any>).serializerOrNull() as kotlinx.serialization.KSerializer<Any?>?

    /** kotlinx.serialization's SerializersModule.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer) */
    @JvmStatic
    fun D(module: kotlinx.serialization.modules.SerializersModule, typeArguments: List<*>, failOnMissing: Boolean): List<kotlinx.serialization.KSerializer<Any?>>? =
        module.serializersForParameters(typeArguments as List<kotlin.reflect.KType>, failOnMissing)

    /** kotlinx.serialization's KClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray) */
    @JvmStatic
    fun z(clazz: kotlin.reflect.KClass<*>, serializers: List<kotlinx.serialization.KSerializer<*>>, elementClassifierIfArray: () -> Any?): kotlinx.serialization.KSerializer<Any?>? =
        (clazz as kotlin.reflect.KClass<Any>).parametrizedSerializerOrNull(
            serializers as List<kotlinx.serialization.KSerializer<Any?>>,
            { elementClassifierIfArray() as kotlin.reflect.KClassifier? }
        ) as kotlinx.serialization.KSerializer<Any?>?

    /** Compose UI's ContentType.contentHints: the Android autofill hints of [contentType]. */
    @JvmStatic
    fun u(contentType: androidx.compose.ui.autofill.ContentType): Array<String>? = contentType.contentHints
}
