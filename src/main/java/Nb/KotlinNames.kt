@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Nb

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

typealias o0_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias T_2 = kotlinx.coroutines.flow.StateFlow<Any?>

typealias W_2 = kotlinx.coroutines.flow.Flow<Any?>

/** A hot flow (SharedFlow; a StateFlow is one too). */
typealias X_2 = kotlinx.coroutines.flow.SharedFlow<Any?>

/** flow(block): the cold flow the compiled callers build from a suspend block. */
fun W_2(block: suspend FlowCollector<Any?>.() -> Unit): W_2 = kotlinx.coroutines.flow.flow(block)

/** flow(block), for a compiled suspend block. */
@JvmName("W_2Of")
fun W_2(block: Function2<FlowCollector<Any?>, Continuation<Unit>, Any?>): W_2 =
    kotlinx.coroutines.flow.flow(block as suspend FlowCollector<Any?>.() -> Unit)

typealias h_2 = Flow<Any?>

/** Runs the suspend [block] on the caller's explicit continuation (the compiled calling form). */
private fun <T> suspended(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** kotlinx.coroutines.flow's FlowKt and StateFlowKt functions, as the callers name them. */
object b0_2 {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** flow.launchIn(scope). */
    @JvmStatic
    fun s(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.first(), on the caller's continuation. */
    @JvmStatic
    fun p(flow: Flow<*>, continuation: Continuation<*>): Any? = suspended(continuation) { flow.first() }

    /** flow.first(). */
    @JvmName("pAwait")
    suspend fun p(flow: Flow<*>): Any? = flow.first()

    /** flow.catchImpl(collector): collects into [collector] and returns the upstream failure, if any. */
    suspend fun <T> h(flow: Flow<T>, collector: FlowCollector<T>): Throwable? = flow.catchImpl(collector)

    /** flow.flowOn(Dispatchers.IO): the upstream runs on the IO dispatcher (the one dispatcher every caller passed). */
    @JvmStatic
    fun <T> g(flow: Flow<T>): Flow<T> = flow.flowOn(Dispatchers.IO)

    /** flow.distinctUntilChanged(). */
    @JvmStatic
    fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/** onEach: the flow that runs [action] on each value of [flow] before passing it on (kind 3 of the compiled operator class). */
fun <T> r_2(flow: Flow<T>, action: suspend (T) -> Unit, kind: Int): Flow<T> = flow.onEach(action)


/** onEach, for a compiled suspend block (kind 3 of the compiled operator class). */
@JvmName("r_2Of")
fun <T> r_2(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, kind: Int): Flow<T> =
    flow.onEach(action as suspend (T) -> Unit)