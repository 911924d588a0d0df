package resources

/** The drawables holder of the shared module (see app.resources.Drawables). */
typealias Drawables = app.resources.Drawables
