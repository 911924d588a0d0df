@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.animation2

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import com.google.firebase.FirebaseApp
import io.socket.parser.Packet
import java.lang.reflect.Constructor
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.logger.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope

// Library members under the obfuscated names MultiPurposeHandler calls them by.

/** socket.io Packet.type. */
var Packet<Any?>.a: Int
    get() = type
    set(value) {
        type = value
    }

/** socket.io Packet.id. */
var Packet<Any?>.b: Int
    get() = id
    set(value) {
        id = value
    }

/** socket.io Packet.nsp. */
var Packet<Any?>.c: String?
    get() = nsp
    set(value) {
        nsp = value
    }

/** socket.io Packet.data. */
var Packet<Any?>.d: Any?
    get() = data
    set(value) {
        data = value
    }

/** socket.io Packet.attachments. */
var Packet<Any?>.e: Int
    get() = attachments
    set(value) {
        attachments = value
    }

/** LazyLayoutItemContentFactory.getContentType(key). */
fun LazyLayoutItemContentFactory.b(key: Any?): Any? = getContentType(key)

/** MutableObjectIntMap.clear(). */
fun MutableObjectIntMap<Any?>.a() = clear()

/** MutableObjectIntMap.findKeyIndex(key): the slot of [key], or a negative number. */
fun MutableObjectIntMap<Any?>.d(key: Any?): Int = findKeyIndex(key)

/** MutableObjectIntMap.values (by slot). */
val MutableObjectIntMap<Any?>.c: IntArray
    get() = values

/** MutableObjectIntMap.set(key, value). */
fun MutableObjectIntMap<Any?>.g(value: Int, key: Any?) = set(key, value)

/** CustomTabsIntent.Builder.build(). */
fun CustomTabsIntent.Builder.a(): CustomTabsIntent = build()

/** CustomTabsIntent.intent. */
val CustomTabsIntent.a: android.content.Intent
    get() = intent

/** CustomTabsIntent.launchUrl(context, url). */
fun CustomTabsIntent.a(context: Context, url: Uri) = launchUrl(context, url)

/** FirebaseApp's check that it is not deleted (getApplicationContext runs it). */
fun FirebaseApp.a() {
    applicationContext
}

/** FirebaseApp's application context. */
val FirebaseApp.a: Context
    get() = applicationContext

/** Koin Logger.debug(message). */
fun Logger.i(message: String) = debug(message)

/** Scope.scopeQualifier. */
val Scope.a: Qualifier
    get() = scopeQualifier

/** Scope.id. */
val Scope.b: String
    get() = id

/** Scope.isRoot. */
val Scope.c: Boolean
    get() = isRoot

/** Scope.scopeArchetype. */
val Scope.d: TypeQualifier?
    get() = scopeArchetype

/** Scope.linkedScopes. */
val Scope.f: ArrayList<Scope>
    get() = linkedScopes

/** Scope.sourceValue. */
val Scope.g: Any?
    get() = sourceValue

/** Scope._parameterStack. */
val Scope.i: ThreadLocal<ArrayDeque<ParametersHolder>>?
    get() = _parameterStack

/** Koin.instanceRegistry. */
val Koin.b: InstanceRegistry
    get() = instanceRegistry

/** InstanceRegistry.resolveInstance(qualifier, clazz, scopeQualifier, context). */
fun InstanceRegistry.O(qualifier: Qualifier?, clazz: KClass<*>, scopeQualifier: Qualifier, context: v.m0_2): Any? =
    resolveInstance<Any?>(qualifier, clazz, scopeQualifier, context.toResolutionContext())

/** ParametersHolder.values. */
val ParametersHolder.a: List<Any?>
    get() = values

/** ParametersHolder.getOrNull(clazz). */
fun ParametersHolder.d(clazz: KClass<*>): Any? = getOrNull(clazz)

/** KClass.isInstance(value). */
fun KClass<*>.i(value: Any?): Boolean = isInstance(value)

/** DefaultExtractorsFactory's constructor supplier: getConstructor(). */
fun b2.h_2.b(): Constructor<*>? = constructor

/** ViewPropertyAnimatorCompat.alpha(value). */
fun ViewPropertyAnimatorCompat.a(value: Float): ViewPropertyAnimatorCompat = alpha(value)

/** ViewPropertyAnimatorCompat.cancel(). */
fun ViewPropertyAnimatorCompat.b() = cancel()

/** ViewPropertyAnimatorCompat.setListener(listener). */
fun ViewPropertyAnimatorCompat.d(listener: ViewPropertyAnimatorListener?): ViewPropertyAnimatorCompat = setListener(listener)

/** kotlin.Result's boxed value. */
val Result<Any?>.a: Any?
    get() = value
