package w0

/** The window size class the sign-in form and the menu are laid out for. */
typealias p_2 = app.appearance.BreakpointWidth2
