package app.ads.settings

/** The request-under-way outcome, under the name LanguageCollectJob emits it by. */
typealias LoadingState = app.result.DismissEvent
