package repository

/** The signed-in session the store sheet reads the coin balance from (ContentState's lookup 17). */
typealias AccountRepository = app.download.SessionDataSource
