package app.scope

/** The scope of a shown screen (rememberCoroutineScope), as the chat body takes it. */
typealias ScreenScope = kotlinx.coroutines.CoroutineScope
