package profile

/** The car picker's catalogue pager under the name its view model uses. */
typealias Profile = app.settings.CataloguePager
