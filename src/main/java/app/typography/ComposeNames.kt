package app.typography

/** TextStyle.copy in compiled form. */
typealias TextStyleSpec = app.text2.ComposeTextStyleHolder
