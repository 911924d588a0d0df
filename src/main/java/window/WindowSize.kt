package window

/** The window size class (see app.appearance.BreakpointWidth2). */
typealias WindowSize = app.appearance.BreakpointWidth2
