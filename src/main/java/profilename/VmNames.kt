package profilename

/** The name screen's events under the name ActionHandler (kind 1) casts them to. */
typealias NameViewModelEvent = app.language.ui.NameEvent
