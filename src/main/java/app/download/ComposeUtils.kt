package app.download

/** The slider's name for the screens' window metrics holder. */
typealias ComposeUtils = app.ui.util.ComposeUtils
