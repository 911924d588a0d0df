package app.apicall

import app.proxy.fetchResult
import app.result.Result

/** Runs one request step of a list pager in [context] and wraps its outcome ([fetchResult]). */
suspend fun executeRequest(context: Any?, step: suspend () -> Any?): Result = fetchResult(context, step)
