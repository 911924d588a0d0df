package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch(context, block) for a compiled no-argument suspend block, in the global scope. */
@Suppress("UNCHECKED_CAST")
fun launch(context: CoroutineContext?, block: Function1<Continuation<Unit>, Any?>): Job =
    GlobalScope.launch(context ?: EmptyCoroutineContext) { (block as suspend () -> Unit)() }
