/*
 * Stores a user's profile, received from the server as DTOs, in local tables, and exposes the
 * stored public profile as flows. saveProfileSummary takes the lite DTO, whose places and
 * catalogue items are already ids. savePublicProfile takes the full DTO: it first upserts the
 * country, province, city, car and job rows the profile points to, then writes the profile row.
 * Both write paths replace the user's file rows, encode the language and interest lists as JSON
 * text, and end with insertUserSummary. Each raw statement run through a DAO's driver is followed
 * by notifyQueries with the same identifier and table name, so queries watching that table run
 * again.
 */
package app.sync

import app.common.asLong
import app.crashlytics.session.LogLevel
import app.crashlytics.session.Logger2
import app.entity.CarEntity
import app.entity.InterestEntity
import app.entity.JobEntity
import app.entity.PublicProfileEntity
import app.json.JsonProvider
import app.location.CityEntity
import app.location.ProvinceEntity
import app.profile.ui.ProfileComponents
import app.ui.screen.AppHelpers
import app.util.toCoreModel
import app.sync2.driver
import app.sync2.execute
import app.sync2.notifyQueries
import profile.dto.userId
import kotlinx.serialization.encodeToString
import profile.PrivateProfileLiteDto
import profile.dto.UserProfileDto
import app.profile.toQuery
import app.profile3.PublicProfileLiteModel
import app.profile3.PublicProfileModel
import kotlinx.coroutines.flow.Flow

/**
 * Holds no data of its own: every method reads or writes through the DAOs taken from
 * ProfileComponents when the object is built.
 */
class ProfileSyncer (components: ProfileComponents) {

    @JvmField internal val profileDao = components.profileDao
    internal val avatarDao = components.avatarDao
    internal val provinceDao = components.provinceDao
    internal val cityDao = components.cityDao
    internal val carDao = components.carDao
    internal val jobDao = components.jobDao
    /**
     * Kept private even though the file rows go through it: deleteFilesByUser and insertFile
     * below, and fileDao for outside readers.
     */
    private val categoryDao = components.categoryDao
    internal val interestDao = components.interestDao

    /** File.sq: the user's files, which UserDataSync reads back with each profile. */
    internal val fileDao get() = categoryDao

    /**
     * The stored public profile of this user: a new value on every write to the profile table,
     * null while no row is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun observePublicProfile(userId: String): Flow<PublicProfileModel?> =
        ProfileSyncFlow(profileDao.selectPublicProfile(userId).toQuery(), this, userId, 0) as Flow<PublicProfileModel?>

    /** The same profile in its lite form (ids for places and catalogue items). */
    @Suppress("UNCHECKED_CAST")
    fun observePublicProfileLite(userId: String): Flow<PublicProfileLiteModel?> =
        ProfileSyncFlow(profileDao.selectPublicProfile(userId).toQuery(), this, userId, 1) as Flow<PublicProfileLiteModel?>

    fun deletePublicProfile(userId: String) {
        // Removes only the row whose id matches; if no row matches, nothing changes, and the
        // notification below is still sent.
        profileDao.driver.execute(-188986649, "DELETE FROM PublicProfileEntity\nWHERE id == ?") {
            bindString(0, userId)
        }
        // Without this call, observers of PublicProfileEntity, such as the flows from
        // observePublicProfile, would not learn that the row is gone.
        profileDao.notifyQueries(-188986649) { emit -> emit("PublicProfileEntity") }
    }

    fun saveProfileSummary(c: PrivateProfileLiteDto) {
        val userId = c.id

        // Old files are cleared first so a resync does not pile up rows. For example, a user who
        // had three files and now sends one ends with one row. If publicData.files is null, the
        // old rows are still deleted and none are inserted.
        categoryDao.deleteFilesByUser(userId)

        val k = c.publicData

        // Only the file at index 0 gets true as the third argument. Indexes count the original
        // list, so if the mapper drops the first file, no file gets true.
        k.files?.mapIndexedNotNull { index, file -> AppHelpers.mapToUserEntity(file, c.id, index == 0) }
            ?.forEach(categoryDao::insertFile)

        // A null language list encodes as the text "null", not as a missing column. If encoding
        // throws, the error is logged and the column is written as null.
        val languagesJson = try {
            JsonProvider.json.encodeToString<List<String>?>(k.language)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Same handling as languages, so a null interests list is stored as "null" here, unlike
        // savePublicProfile, which stores "[]".
        val interestsJson = try {
            JsonProvider.json.encodeToString<List<String>?>(k.interests)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Income and the instant-message status are not in the lite DTO, so they are written as
        // null.
        val entity = PublicProfileEntity(
            id = c.id,
            lookingFor = k.lookingFor.toLong(),
            bio = k.bio,
            birthDate = k.birthDate,
            viewName = k.viewName,
            countryId = k.country,
            originalityId = k.originality,
            provinceId = k.province,
            city = k.city,
            whyHere = k.whyHere?.toLong(),
            weight = k.weight?.toLong(),
            height = k.height?.toLong(),
            income = null,
            relStatus = k.relStatus?.toLong(),
            degree = k.degree?.toLong(),
            pet = k.pet?.toLong(),
            phone = k.phone?.toLong(),
            familyCount = k.familyCount?.toLong(),
            childrenCount = k.childrenCount?.toLong(),
            houseInfo = k.houseInfo?.toLong(),
            lust = k.lust?.toLong(),
            drink = k.drink?.toLong(),
            smoke = k.smoke?.toLong(),
            health = k.health?.toLong(),
            language = languagesJson,
            religion = k.religion?.toLong(),
            carId = k.car,
            jobId = k.job,
            interests = interestsJson,
            verified = k.verified.asLong(),
            gender = c.gender?.toLong(),
            instantMessageStatus = null,
            likedByYou = c.likedByYou.asLong(),
            likedYou = c.likedYou.asLong(),
            disLiked = c.disLiked.asLong(),
            isBlocked = c.isBlocked.asLong(),
            isMatched = c.isMatched.asLong(),
            distance = c.distance?.toLong()
        )

        // The profile row is written last, after the file rows, as a separate statement.
        profileDao.insertUserSummary(entity)

    }

    fun savePublicProfile(userProfile: UserProfileDto) {
        // Old files are deleted only when the DTO carries a user id. With a null id, earlier rows
        // stay, and new files are still inserted under "" further down.
        userProfile.userId?.also(categoryDao::deleteFilesByUser)

        val data = userProfile.publicData

        // Originality and country are both country records, so both go through insertCountry. If
        // both refer to the same country, the second call writes that same record again.
        data?.originality?.let { avatarDao.insertCountry(it.toCoreModel()) }
        data?.country?.let { avatarDao.insertCountry(it.toCoreModel()) }
        // Missing province fields become "" so the non-null columns can be bound.
        data?.province?.let { province ->
            val entity = ProvinceEntity(
                id = province.id,
                country = province.country ?: "",
                nameEn = province.nameEn ?: "",
                nativeName = province.nativeName ?: ""
            )
            // INSERT OR REPLACE overwrites any province with the same id, so the latest profile's
            // copy always wins.
            provinceDao.driver.execute(
                -278370251,
                "INSERT OR REPLACE INTO ProvinceEntity(id,country,nameEn,nativeName)\nVALUES (?, ?, ?, ?)"
            ) {
                bindString(0, entity.id)
                bindString(1, entity.country)
                bindString(2, entity.nameEn)
                bindString(3, entity.nativeName)
            }
            // The identifier matches the one used in execute, so listeners on ProvinceEntity are
            // told of the write.
            provinceDao.notifyQueries(-278370251) { emit -> emit("ProvinceEntity") }
        }
        // Same upsert as the province, with a missing province or name stored as "".
        data?.city?.let { city ->
            val entity = CityEntity(
                id = city.id,
                province = city.province ?: "",
                name = city.name ?: ""
            )
            cityDao.driver.execute(
                1820084144,
                "INSERT OR REPLACE INTO CityEntity(id,province,name)\nVALUES (?, ?, ?)"
            ) {
                bindString(0, entity.id)
                bindString(1, entity.province)
                bindString(2, entity.name)
            }
            cityDao.notifyQueries(1820084144) { emit -> emit("CityEntity") }
        }
        // car.status may be null, and only an explicit true maps to 1. Both null and false store
        // 0.
        data?.car?.let { car ->
            val entity = CarEntity(
                id = car.id,
                name = car.name,
                status = if (car.status == true) 1L else 0L
            )
            carDao.driver.execute(
                -296272553,
                "INSERT OR REPLACE\nINTO CarEntity(id, name, status)\nVALUES (?, ?, ?)"
            ) {
                bindString(0, entity.id)
                bindString(1, entity.name)
                bindLong(2, entity.status)
            }
            carDao.notifyQueries(-296272553) { emit -> emit("CarEntity") }
        }
        // job.status is compared directly, so true stores 1 and false stores 0.
        data?.job?.let { job ->
            val entity = JobEntity(
                id = job.id,
                name = job.name,
                status = if (job.status) 1L else 0L
            )
            // Replaces any job with the same id, then notifies listeners on JobEntity.
            jobDao.driver.execute(
                -246638179,
                "INSERT OR REPLACE\nINTO JobEntity(id, name, status)\nVALUES (?, ?, ?)"
            ) {
                bindString(0, entity.id)
                bindString(1, entity.name)
                bindLong(2, entity.status)
            }
            jobDao.notifyQueries(-246638179) { emit -> emit("JobEntity") }
        }

        val userId = userProfile.userId

        // Null entries in the file list are skipped. Unlike saveProfileSummary, no first-file flag
        // is passed here.
        data?.files
            ?.mapNotNull { file -> file?.let { AppHelpers.mapToUserEntity(it, userId ?: "") } }
            ?.forEach(categoryDao::insertFile)

        // If data is null, a null list is encoded, which gives the text "null".
        val languagesJson = try {
            JsonProvider.json.encodeToString<List<String>?>(data?.language)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // The profile carries the interest ids themselves. A null list encodes as "[]" rather
        // than "null".
        val interestIds = data?.interests ?: emptyList()
        // The type argument is non-null because the fallback above ensures a list. For example,
        // missing interests store "[]".
        val interestsJson = try {
            JsonProvider.json.encodeToString<List<String>>(interestIds)
        } catch (e: Exception) {
            // If encoding fails, the error is logged and the interests column is written as null
            // rather than aborting the save.
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Null fallbacks apply here: a missing user id becomes "", a missing lookingFor becomes 0,
        // and a missing bio or view name becomes "". Verified is 1 only when it is explicitly true.
        val entity = PublicProfileEntity(
            id = userId ?: "",
            lookingFor = data?.lookingFor?.toLong() ?: 0L,
            bio = data?.bio ?: "",
            birthDate = data?.birthDate,
            viewName = data?.viewName ?: "",
            countryId = data?.country?.id,
            originalityId = data?.originality?.id,
            provinceId = data?.province?.id,
            city = data?.city?.id,
            whyHere = data?.whyHere?.toLong(),
            weight = data?.weight?.toLong(),
            height = data?.height?.toLong(),
            income = data?.income?.toLong(),
            relStatus = data?.relation?.toLong(),
            degree = data?.degree?.toLong(),
            pet = data?.pet?.toLong(),
            phone = data?.device?.toLong(),
            familyCount = data?.familyCount?.toLong(),
            childrenCount = data?.childrenCount?.toLong(),
            houseInfo = data?.houseInfo?.toLong(),
            lust = data?.lust?.toLong(),
            drink = data?.drink?.toLong(),
            smoke = data?.smoke?.toLong(),
            health = data?.health?.toLong(),
            language = languagesJson,
            religion = data?.religion?.toLong(),
            carId = data?.car?.id,
            jobId = data?.job?.id,
            interests = interestsJson,
            verified = if (data?.verified == true) 1L else 0L,
            gender = userProfile.gender?.toLong(),
            instantMessageStatus = userProfile.instantMessageRes?.toLong(),
            likedByYou = userProfile.likedByYou.asLong(),
            likedYou = userProfile.likedYou.asLong(),
            disLiked = userProfile.disLiked.asLong(),
            isBlocked = userProfile.isBlocked.asLong(),
            isMatched = userProfile.isMatched.asLong(),
            distance = userProfile.distance?.toLong()
        )

        // Runs after the file rows and the place and catalogue upserts, so the ids the profile row
        // refers to are already stored.
        profileDao.insertUserSummary(entity)
    }
}
