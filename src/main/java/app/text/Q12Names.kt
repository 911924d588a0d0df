package app.text

/** MaterialTheme.typography's accessor (text.TypographyLocal), under the names these screens use. */
typealias Typographies = text.TypographyLocal
typealias TypographyLocals = text.TypographyLocal
