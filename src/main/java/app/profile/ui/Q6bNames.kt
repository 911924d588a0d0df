package app.profile.ui

/** The app's SQLDelight database (one query holder per .sq file). */
typealias ProfileComponents = app.profile.components.ProfileComponents
