package app.actions

import app.download.SessionDataSource

/** The signed-in profile the store's buy button checks the balance of. */
val SessionDataSource.account get() = store
