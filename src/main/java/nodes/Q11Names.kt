@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package nodes


/** The layout node setters the compiled layouts call (animation.NodeHelpers). */
typealias NodeHelpers = app.ui.helpers.ComposeHelpers
