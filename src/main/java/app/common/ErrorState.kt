package app.common

/** A refused request, under the name the why-here picker tests its outcome against. */
typealias ErrorState = app.result.ErrorEvent
