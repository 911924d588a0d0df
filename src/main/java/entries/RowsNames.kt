package entries

/** A blocked user's row. */
typealias UserEntry = app.model.BlockListDataModel
