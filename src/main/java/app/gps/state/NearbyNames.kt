package app.gps.state

import app.support.LogoViewHolder
import app.support.SessionHelper

/** The nearby pager's config as the view model's refresh reads it: the holder's pair. */
val LogoViewHolder.config: SessionHelper get() = logoState

/** The pair's first: the nearby repository's holder (app.chat.ApiClientHolder). */
val SessionHelper.client: Any? get() = primary

/** The pair's second: the dispatcher the pages are requested on (app.core.ApiService). */
val SessionHelper.api: Any? get() = secondary

/** Collects the pager's state into [collector]; a state flow never completes ([StateFlow.collect]). */
suspend fun <T> kotlinx.coroutines.flow.StateFlow<T>.d(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing =
    collect(collector)

/** Each outcome of sending the position goes to the view model's location result ([PermissionStateCollector]). */
typealias ObserveLocationSuspend = PermissionStateCollector
