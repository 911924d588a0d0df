package app.model

/** androidx.compose.ui.text.input.TextFieldValue (the support ticket's title and message fields) */
typealias MessageUpdate = androidx.compose.ui.text.input.TextFieldValue

/** The encoded image (app.image.Image2) a support ticket carries as its optimized attachment. */
typealias Image2 = app.image.Image2
