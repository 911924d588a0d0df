/*
 * UiEvent that carries nullable ImageData and prints as SetByteArrayImage(data=...).
 */
package app.chat4

import app.image.ImageData

data class SetImageEvent(val data: ImageData?) : UiEvent() {
    override fun toString(): String = "SetByteArrayImage(data=$data)"
}
