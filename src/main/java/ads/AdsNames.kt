package ads

/** A loaded ad with the time it was loaded (it expires after timeoutSeconds). */
typealias Session = app.layout.Session
