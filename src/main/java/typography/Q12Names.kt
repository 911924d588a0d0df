package typography

/** MaterialTheme.typography's accessor (text.TypographyLocal). */
typealias TypographyLocals = text.TypographyLocal
typealias AppTypography = text.TypographyLocal
