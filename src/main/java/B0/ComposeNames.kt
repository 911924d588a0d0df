@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package B0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

typealias H0_2 = androidx.compose.runtime.Recomposer

// Compose runtime classes under their obfuscated names.
typealias r_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias g0_2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias p0_2 = androidx.compose.runtime.MutableState<Any?>
typealias f1_2<T> = androidx.compose.runtime.State<T>
typealias l0_2 = androidx.compose.runtime.MutableFloatState
typealias m0_2 = androidx.compose.runtime.MutableIntState
typealias t0_2 = androidx.compose.runtime.CompositionLocalMap
typealias g1_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
typealias M_2 = androidx.compose.runtime.DisposableEffectScope
typealias L_2 = androidx.compose.runtime.DisposableEffectResult
typealias v0_2<T> = androidx.compose.runtime.ProduceStateScope<T>
typealias z0_2 = androidx.compose.runtime.ScopeUpdateScope
typealias A0_2 = androidx.compose.runtime.Recomposer.State
/** The type of [androidx.compose.runtime.Composer.Companion.Empty]. */
typealias b0_2 = Any

/** Runs [content] as a composable in the group the caller's [composer] stands in. */
internal fun composeWith(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}

/** androidx.compose.runtime.Composer.Companion */
object k {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}

/** Top-level functions of the Compose runtime (Updater, effects, snapshot state). */
object b_2 {
    /** Updater.set: applies [block] to the current node when [value] differs. */
    @JvmStatic
    fun <T, V> A(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun D(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> v(value: T): androidx.compose.runtime.MutableState<T> = mutableStateOf(value)

    @JvmStatic
    fun <T> q(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** rememberCoroutineScope's scope, made for the composer's composition. */
    @JvmStatic
    fun n(composer: androidx.compose.runtime.Composer): CoroutineScope =
        createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** LaunchedEffect(key, block); the block is a suspend lambda, also in its compiled form (a Function2). */
    @JvmStatic
    fun f(composer: androidx.compose.runtime.Composer, key: Any?, block: Any) {
        val effect = block as suspend CoroutineScope.() -> Unit
        composeWith(composer) { LaunchedEffect(key, effect) }
    }

    @JvmStatic
    fun i(effect: () -> Unit, composer: androidx.compose.runtime.Composer) {
        composeWith(composer) { SideEffect(effect) }
    }

    @JvmStatic
    fun c(
        key1: Any?,
        key2: Any?,
        effect: DisposableEffectScope.() -> DisposableEffectResult,
        composer: androidx.compose.runtime.Composer
    ) {
        composeWith(composer) { DisposableEffect(key1, key2, effect) }
    }

    @JvmStatic
    fun <T> z(value: T, composer: androidx.compose.runtime.Composer): State<T> {
        var state: State<T>? = null
        composeWith(composer) { state = rememberUpdatedState(value) }
        return state!!
    }

    @JvmStatic
    fun <T> m(flow: StateFlow<T>, composer: androidx.compose.runtime.Composer): State<T> {
        var state: State<T>? = null
        composeWith(composer) { state = flow.collectAsState() }
        return state!!
    }
}

/** A colour passed either as a Color or in its packed form (a Long, as compiled code passes it). */
internal fun colorOf(color: Any?): androidx.compose.ui.graphics.Color =
    if (color is androidx.compose.ui.graphics.Color) color else androidx.compose.ui.graphics.Color((color as Long).toULong())

/** MutableState.setValue(value), the JVM setter of MutableState.value, as the decompiled callers spell it. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
