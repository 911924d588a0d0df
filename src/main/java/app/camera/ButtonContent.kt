package app.camera

import androidx.compose.runtime.MutableState

/**
 * What the camera screen is given to start with: [content] tells whether the preview opens on
 * the front lens. The screen keeps the lens in use in its own remembered state built from it.
 */
class ButtonContent(val content: Boolean)

/**
 * Switches the preview to the other lens (a tap on the switch button, or a long enough
 * horizontal drag over the preview): [state] holds whether the front lens is in use.
 */
fun toggleLensFacing(action: ButtonContent, state: MutableState<Boolean>) {
    state.value = !state.value
}
