// Stand-in for peekaboo-image-picker's SelectionMode (io.github.onseok:peekaboo-image-picker, not
// served by the registry): the picker's single/multiple choice, only the type the code names.
package com.preat.peekaboo.image.picker

sealed class SelectionMode

/** A single picked image. */
data object Single : SelectionMode()
