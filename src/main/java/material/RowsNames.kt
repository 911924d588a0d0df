package material

/** The theme's colour scheme local. */
object ColorSchemes {
    @JvmField
    val local = theme.ThemeLocals.colors
}
