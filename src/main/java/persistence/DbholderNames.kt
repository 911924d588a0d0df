package persistence

// The app's SQLDelight database (one query holder per .sq file) under the name the driver factory
// gives it.
typealias AppDatabase = app.profile.components.ProfileComponents
