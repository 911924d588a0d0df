package app.theme

typealias ThemeLocals = theme.ThemeLocals
