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
import kotlinx.serialization.encodeToString
import profile.PrivateProfileLiteDto
import profile.dto.UserProfileDto

class ProfileSyncer (components: ProfileComponents) {

    private val profileDao = components.profileDao
    private val avatarDao = components.avatarDao
    private val provinceDao = components.provinceDao
    private val cityDao = components.cityDao
    private val carDao = components.carDao
    private val jobDao = components.jobDao
    private val categoryDao = components.categoryDao
    private val interestDao = components.interestDao

    fun deletePublicProfile(userId: String) {
        // Upsert-free raw delete; the same query id is passed to notifyQueries below so listeners
        // tied to this statement are re-run.
        profileDao.driver.execute(-188986649, "DELETE FROM PublicProfileEntity\nWHERE id == ?") {
            bindString(0, userId)
        }
        // Without this emit, observers of PublicProfileEntity keep showing the deleted row until
        // another write touches the table.
        profileDao.notifyQueries(-188986649) { emit -> emit("PublicProfileEntity") }
    }

    fun saveProfileSummary(c: PrivateProfileLiteDto) {
        val userId = c.id

        // Existing files are cleared first so the stored set matches the DTO; if files is null the
        // user ends up with none.
        categoryDao.deleteFilesByUser(userId)

        val k = c.publicData

        k.files?.mapNotNull { file -> file?.let { AppHelpers.mapToUserEntity(it, c.id) } }
            ?.forEach(categoryDao::insertFile)

        // A serialization failure stores a null column instead of aborting the save. A null list
        // encodes as the text "null", not SQL NULL.
        val languagesJson = try {
            JsonProvider.json.encodeToString<List<Int>?>(k.languages)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        val interestsJson = try {
            JsonProvider.json.encodeToString<List<String>?>(k.interestIds)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Arguments are positional and must follow the entity's column order. Body type and rating
        // are not in the lite DTO, so they are written as null, and a missing score becomes 0.
        val entity = PublicProfileEntity(
            c.id,
            k.id.toLong(),
            k.lookingFor,
            k.viewName,
            k.bio,
            k.countryId,
            k.nationalityId,
            k.provinceId,
            k.cityId,
            k.weight?.toLong(),
            k.height?.toLong(),
            k.income?.toLong(),
            null,
            k.health?.toLong(),
            k.lust?.toLong(),
            k.drink?.toLong(),
            k.familyCount?.toLong(),
            k.childrenCount?.toLong(),
            k.houseInfo?.toLong(),
            k.pet?.toLong(),
            k.religion?.toLong(),
            k.smoke?.toLong(),
            k.degree?.toLong(),
            k.whyHere?.toLong(),
            languagesJson,
            k.originality?.toLong(),
            k.carId,
            k.jobId,
            interestsJson,
            k.verified.asLong(),
            (c.score ?: 0).toLong(),
            null,
            c.likedYou.asLong(),
            c.disLiked.asLong(),
            c.isMatched.asLong(),
            c.isBlocked.asLong(),
            c.likedByYou.asLong(),
            c.distance?.toLong()
        )

        profileDao.insertUserSummary(entity)

    }

    fun savePublicProfile(userProfile: UserProfileDto) {
        // Old files are removed only when a user id is present; with a null id the files below are
        // still inserted under "".
        userProfile.userId?.also(categoryDao::deleteFilesByUser)

        val data = userProfile.publicData

        // Nationality and country go into the same country table, so both ids resolve when the
        // profile is read back.
        data?.nationality?.let { avatarDao.insertCountry(it.toCoreModel()) }
        data?.country?.let { avatarDao.insertCountry(it.toCoreModel()) }
        // Missing province fields are stored as empty strings because every column is bound with
        // bindString.
        data?.province?.let { province ->
            val entity = ProvinceEntity(
                id = province.id,
                country = province.country ?: "",
                nameEn = province.nameEn ?: "",
                nativeName = province.nativeName ?: ""
            )
            // INSERT OR REPLACE keys on id, so a reference row seen again on a later sync is
            // overwritten rather than failing as a duplicate.
            provinceDao.driver.execute(
                -278370251,
                "INSERT OR REPLACE INTO ProvinceEntity(id,country,nameEn,nativeName)\nVALUES (?, ?, ?, ?)"
            ) {
                bindString(0, entity.id)
                bindString(1, entity.country)
                bindString(2, entity.nameEn)
                bindString(3, entity.nativeName)
            }
            provinceDao.notifyQueries(-278370251) { emit -> emit("ProvinceEntity") }
        }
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
        // A null or false status is stored as 0; only true gives 1.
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
        data?.job?.let { job ->
            val entity = JobEntity(
                id = job.id,
                name = job.name,
                status = if (job.status) 1L else 0L
            )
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

        data?.files
            ?.mapNotNull { file -> file?.let { AppHelpers.mapToUserEntity(it, userId ?: "") } }
            ?.forEach(categoryDao::insertFile)

        // Each interest gets its own statement and notification, so observers may refresh once per
        // interest.
        data?.interests
            ?.mapNotNull { interest ->
                interest?.let {
                    InterestEntity(
                        id = it.id,
                        name = it.name,
                        status = if (it.status) 1L else 0L
                    )
                }
            }
            ?.forEach { entity ->
                interestDao.driver.execute(
                    455246709,
                    "INSERT OR REPLACE INTO InterestEntity(id,status,name)\nVALUES (?, ?, ?)"
                ) {
                    bindString(0, entity.id)
                    bindLong(1, entity.status)
                    bindString(2, entity.name)
                }
                interestDao.notifyQueries(455246709) { emit -> emit("InterestEntity") }
            }

        val languagesJson = try {
            JsonProvider.json.encodeToString<List<Int>?>(data?.languages)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Ids come from the interest objects, skipping nulls. For example, [{id "a"}, null]
        // becomes ["a"]. A null list encodes as "[]" rather than "null".
        val interestIds = data?.interests?.mapNotNull { interest -> interest?.id } ?: emptyList()
        val interestsJson = try {
            JsonProvider.json.encodeToString<List<String>>(interestIds)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.log(LogLevel.ASSERT, null, e, "Unable to serialize json object $Unit")
            null
        }

        // Null fallbacks apply here: a missing user id becomes "", a missing data id becomes 0,
        // and a missing bio becomes "". Verified is 1 only when it is explicitly true.
        val entity = PublicProfileEntity(
            userId ?: "",
            data?.id?.toLong() ?: 0L,
            data?.lookingFor,
            data?.viewName,
            data?.bio ?: "",
            data?.country?.id,
            data?.nationality?.id,
            data?.province?.id,
            data?.city?.id,
            data?.weight?.toLong(),
            data?.height?.toLong(),
            data?.income?.toLong(),
            data?.bodyType?.toLong(),
            data?.health?.toLong(),
            data?.lust?.toLong(),
            data?.drink?.toLong(),
            data?.familyCount?.toLong(),
            data?.childrenCount?.toLong(),
            data?.houseInfo?.toLong(),
            data?.pet?.toLong(),
            data?.religion?.toLong(),
            data?.smoke?.toLong(),
            data?.degree?.toLong(),
            data?.whyHere?.toLong(),
            languagesJson,
            data?.originality?.toLong(),
            data?.car?.id,
            data?.job?.id,
            interestsJson,
            if (data?.verified == true) 1L else 0L,
            userProfile.score?.toLong(),
            userProfile.rating?.toLong(),
            userProfile.likedYou.asLong(),
            userProfile.disLiked.asLong(),
            userProfile.isMatched.asLong(),
            userProfile.isBlocked.asLong(),
            userProfile.likedByYou.asLong(),
            userProfile.distance?.toLong()
        )

        profileDao.insertUserSummary(entity)
    }
}
