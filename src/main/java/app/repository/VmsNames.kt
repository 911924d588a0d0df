package app.repository

/** The job picker's catalogue pager under the name its collector uses. */
typealias SearchRepository = app.settings.CataloguePager
