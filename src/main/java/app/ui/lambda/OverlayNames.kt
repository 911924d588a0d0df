package app.ui.lambda

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** SheetState.hide() on the caller's continuation, as the compiled coroutines call it. */
@Suppress("UNCHECKED_CAST")
fun SheetState.b(continuation: Continuation<*>): Any? =
    (suspend { hide() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
