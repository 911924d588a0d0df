@file:Suppress("UNCHECKED_CAST")

package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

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

typealias HintStream = Flow<Any?>

/** kotlinx.coroutines.flow's FlowKt, StateFlowKt and ChannelsKt functions, as the callers name them. */
typealias FlowCollectors = app.flow.FlowCollectors
