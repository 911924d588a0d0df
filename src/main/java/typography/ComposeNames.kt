package typography

/** TextStyle.copy in compiled form. */
typealias TextStyles = app.text2.ComposeTextStyleHolder
