@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package helpers


/** Compose snippets the compiler outlined out of inlined composables (as Y.a_2). */
typealias ComposeHelpers = app.ui.helpers.ComposeHelpers

/** The body of Updater.set(compositeKeyHash, SetCompositeKeyHash), outlined. */
typealias KeyHashes = app.ui.helpers.ComposeHelpers
