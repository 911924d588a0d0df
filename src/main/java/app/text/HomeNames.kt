package app.text

/** TextStyle.copy in compiled form. */
typealias TextStyle = app.text2.ComposeTextStyleHolder
