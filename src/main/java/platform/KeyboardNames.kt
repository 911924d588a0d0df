@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

/** compose ui's keyboard controller behind LocalSoftwareKeyboardController (internal there). */
internal typealias KeyboardControllerImpl = androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
