package app.network

import app.proxy.ComposeUtils
import app.result.Result

/** [ComposeUtils.fetchResult] on this dispatcher, as the account flows call it. */
suspend fun ApiService.fetchResult(action: suspend () -> Any?): Result = ComposeUtils.fetchResult(this, action)
