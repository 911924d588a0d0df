/*
 * Event carrying a chosen Pet, which FileUploadViewModel stores as selectedFile.
 */
package app.chat.state

import app.profile3.Pet
import state.StateEvent

data class SetValueEvent(val value: Pet) : StateEvent() {
    override fun toString() = "SetValue(value=$value)"
}
