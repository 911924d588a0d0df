package app.camera

/** The image picker's selection mode under the name the picker launcher uses. */
typealias SelectionMode = com.preat.peekaboo.image.picker.SelectionMode
