@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security


/** kotlin.uuid's hex formatting of a Uuid half, as Uuid names it. */
typealias AppHelpers = app.ui.screen.AppHelpers
