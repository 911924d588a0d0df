@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

// Compose runtime classes under made-up names.
typealias GroupComposer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>

typealias NodeUpdater = app.dispatch.NodeUpdater

typealias NodeUpdates = app.dispatch.NodeUpdater

typealias Updater = app.dispatch.NodeUpdater

typealias ComposerDefaults = app.dispatch.ComposeRuntimeDefaults

typealias Composers = app.dispatch.ComposeRuntimeDefaults

typealias SlotDefaults = app.dispatch.ComposeRuntimeDefaults

typealias Slots = app.dispatch.ComposeRuntimeDefaults
