package app.sync

import app.chat.database.EntityDao
import app.entity.PublicProfileEntity

/** Removes every stored file of the user (File.sq deleteFilesByUserId). */
fun EntityDao.deleteFilesByUser(userId: String) = deleteFilesByUserId(userId)

/** Writes the profile row, replacing the stored one (PublicProfile.sq insertPublicProfile). */
fun EntityDao.insertUserSummary(entity: PublicProfileEntity) = insertPublicProfile(entity)
