package app.ui.theme


/**
 * The theme's paddings that follow the window height, as [app.appearance.Vertical] gives them
 * (compact 4 or 8 dp, regular 16 or 24 dp), under the name these callers use.
 */
typealias Horizontal = app.ui.theme.VerticalSpacing
