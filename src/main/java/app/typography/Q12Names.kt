package app.typography

/** MaterialTheme.typography's accessor (text.TypographyLocal). */
typealias TypographyProvider = text.TypographyLocal
