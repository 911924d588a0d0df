@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose


/** Compose snippets the compiler outlined out of inlined layouts, as these callers name them. */
typealias ComposeCalls = app.ui.helpers.ComposeHelpers
