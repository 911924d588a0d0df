package app.chat

import app.proxy.ComposeUtils
import app.result.Result

/** The request runner (app.proxy) under the name the chat repository's coroutines call. */
suspend fun fetchResult(context: Any?, action: suspend () -> Any?): Result = ComposeUtils.fetchResult(context, action)
