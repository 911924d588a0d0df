package app.ui.theme


/**
 * The theme's vertical paddings ([app.appearance.Vertical], whose getters take the composer) as
 * the composable calls the Kotlin callers make.
 */
typealias VerticalPadding = VerticalSpacing
