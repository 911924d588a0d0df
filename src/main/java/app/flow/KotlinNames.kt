@file:Suppress("UNCHECKED_CAST")

package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/** onEach: the flow that runs [action] on each value of [flow] before passing it on (kind 3 of the compiled operator class). */
fun <T> CollectJob(flow: Flow<T>, action: suspend (T) -> Unit, kind: Int): Flow<T> = flow.onEach(action)

/** onEach, for a compiled suspend block (kind 3 of the compiled operator class). */
@JvmName("CollectJobOf")
fun <T> CollectJob(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, kind: Int): Flow<T> =
    flow.onEach(action as suspend (T) -> Unit)

/** flow(block): the cold flow built from a suspend block. */
fun <T> Query(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.flow(block)

/** flow(block), for a compiled suspend block. */
@JvmName("QueryOf")
fun <T> Query(block: Function2<FlowCollector<T>, Continuation<Unit>, Any?>): Flow<T> =
    kotlinx.coroutines.flow.flow(block as suspend FlowCollector<T>.() -> Unit)

typealias Query = Flow<Any?>

typealias CollectJob = Flow<Any?>

typealias Collector<T> = FlowCollector<T>

typealias ScreenFlow = Flow<Any?>

/** kotlinx.coroutines.flow's FlowKt, StateFlowKt and ChannelsKt functions, as the callers name them. */
object FlowCollectors {
    /** flow.launchIn(scope). */
    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.launchIn(scope). */
    @JvmStatic
    fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.launchIn(scope). */
    @JvmStatic
    fun launchCollect(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.launchIn(scope). */
    @JvmStatic
    fun collect(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** flow.launchIn(scope). */
    @JvmStatic
    fun launch(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> createMutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableStateFlow(value). */
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** channel.receiveAsFlow(). */
    @JvmStatic
    fun <T> receiveAsFlow(channel: kotlinx.coroutines.channels.ReceiveChannel<T>): Flow<T> =
        channel.receiveAsFlow()

    /** flow.first(). */
    suspend fun readValue(flow: Flow<*>): Any? = flow.first()

    /** flow.first(): the first value the flow emits. */
    suspend fun <T> awaitResult(flow: Flow<T>): T = flow.first()
}
