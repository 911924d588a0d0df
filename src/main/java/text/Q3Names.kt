package text

/** MaterialTheme.typography's accessor, under the name the account list calls it by. */
typealias Typographies = TypographyLocal
