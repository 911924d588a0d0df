package app.sync

import app.chat.database.EntityDao
import app.profile.components.ProfileComponents

// Preferences.sq under the names the driver factory gives it.

/** The preferences queries (key, value, deleteOnLogout). */
val ProfileComponents.entityDao: EntityDao
    get() = storage

/** The value stored under [key]. */
fun EntityDao.selectValue(key: String) = getValue(key)

/** Stores [value] under [key]; [deleteOnLogout] is the row's flag (1: dropped on logout). */
fun EntityDao.saveValue(key: String, value: String, deleteOnLogout: Long) =
    insertPreference(key, value, deleteOnLogout)
