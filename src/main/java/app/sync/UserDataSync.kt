/*
 * Maps a public profile query into domain models and passes the result to a wrapped collector. On
 * each emit, the query is run for at most one row and the files stored for userId are loaded.
 * UserDataSync builds the lite model from these. UserDataSync2 also resolves the referenced
 * country, province, city, car, job and interest rows through the storage DAOs. An
 * IllegalStateException during mapping makes storage delete the user's public profile, and other
 * exceptions are ignored. The downstream emit runs after the try block, so a failed or empty query
 * still sends null on.
 */
package app.sync

import app.cash.sqldelight.Query
import car.CarModel
import city.CityModel
import app.entity.CarEntity
import app.entity.JobEntity
import app.entity.PublicProfileEntity
import interest.InterestModel
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import job.JobModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString
import app.location.CityEntity
import app.location.ProvinceEntity
import app.location.CountryEntity
import app.entity.InterestEntity
import mapper.toDomainModel
import mapper.toRenderModel
import app.file.FileModel
import app.profile3.PublicProfileLiteModel
import app.profile3.PublicProfileModel
import profile.buildPublicProfileLiteModel
import profile.buildPublicProfileModel
import province.ProvinceModel
import serialization.JsonConfig

/**
 * Pairs the profile row with the user's stored files to build the lite model that is emitted to
 * groupList.
 */
class UserDataSync(
    private val groupList: FlowCollector<PublicProfileLiteModel?>,
    private val storage: ProfileSyncer,
    private val userId: String
) : FlowCollector<Query<PublicProfileEntity>> {

    override suspend fun emit(value: Query<PublicProfileEntity>) {
        // This stays null unless the row exists and mapping completes, so downstream receives null
        // for a missing profile or a failure.
        var result: PublicProfileLiteModel? = null
        try {
            // executeAsOneOrNull throws IllegalStateException when the query yields more than one
            // row, which leads to the delete branch below.
            val representation = value.executeAsOneOrNull()
            val avatar = mutableListOf<FileModel>()
            // Files are loaded even when no profile row exists.
            for (file in storage.fileDao.selectByUser(userId).executeAsList()) {
                avatar.add(file.toDomainModel())
            }
            Napier.d { "Mapping public profile lite" }

            if(representation != null) {
                result = buildPublicProfileLiteModel(representation, avatar)
            }

        } catch (e: IllegalStateException) {
            storage.deletePublicProfile(userId)
        } catch (e: Exception) {
            /**
             * Quiet.
             * */
        }

        // This runs after both catch blocks, so every mapping attempt that reaches here forwards
        // either a model or null.
        groupList.emit(result)
    }

}

/**
 * Builds the full profile model, looking up each nullable reference on the row through its DAO and
 * passing null for any reference that is unset or not found.
 */
class UserDataSync2(
    private val next: FlowCollector<PublicProfileModel?>,
    private val storage: ProfileSyncer,
    private val userId: String
): FlowCollector<Query<PublicProfileEntity>> {

    override suspend fun emit(value: Query<PublicProfileEntity>) {
        var update: PublicProfileModel? = null
        try {
            Napier.d { "Mapping public profile" }
            val representation = value.executeAsOneOrNull()
            // Both originalityId and countryId are looked up in avatarDao and cast to a nullable
            // CountryEntity, so a missing row becomes null. A row of another type would throw a
            // ClassCastException, which the generic handler catches, leaving update null.
            val avatarEntity = if (representation?.originalityId != null)
                storage.avatarDao.findById(representation.originalityId).executeAsOneOrNull() as CountryEntity?
            else null

            val avatar = avatarEntity?.toRenderModel()

            val partnerCountryEntity = if (representation?.countryId != null)
                storage.avatarDao.findById(representation.countryId).executeAsOneOrNull() as CountryEntity?
            else null

            val partnerCountry = partnerCountryEntity?.toRenderModel()

            var partnerProvinceEntity: ProvinceEntity? = null

            if(representation?.provinceId != null) {
                partnerProvinceEntity = storage.provinceDao.findById(representation.provinceId).executeAsOneOrNull() as ProvinceEntity?
            }

            var partnerCityEntity: CityEntity? = null

            if(representation?.city != null) {
                partnerCityEntity = storage.cityDao.findById(representation.city).executeAsOneOrNull() as CityEntity?
            }

            val province = partnerProvinceEntity?.let { ProvinceModel(it.id, it.nameEn, it.country, it.nativeName) }
            val city = partnerCityEntity?.let { CityModel(it.id, it.name, it.province) }

            var partnerCarEntity: CarEntity? = null

            if(representation?.carId != null) {
                partnerCarEntity = storage.carDao.findById(representation.carId).executeAsOneOrNull() as CarEntity?
            }

            // A status of 1L becomes true and any other value, such as 0L or 2L, becomes false;
            // the job and interest mappings use the same rule.
            val partnerCar = partnerCarEntity?.let { CarModel(it.id, it.status == 1L, it.name) }

            var partnerJobEntity: JobEntity? = null

            if(representation?.jobId != null) {
                partnerJobEntity = storage.jobDao.findById(representation.jobId).executeAsOneOrNull() as JobEntity?
            }

            val partnerJob = partnerJobEntity?.let { JobModel(it.id, it.status == 1L, it.name) }

            val interests = mutableListOf<InterestModel>()

            // The interests column holds a JSON array of interest ids
            representation?.interests
                ?.let { json ->
                    try {
                        // Input such as ["a","b"] yields two ids that are each looked up, and ids
                        // with no row are skipped. Malformed JSON is logged and treated as no
                        // interests, so the rest of the profile still maps.
                        JsonConfig.json.decodeFromString<List<String>?>(json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Napier.log(LogLevel.ASSERT, null, e, "Unable to deserialize json object $json")
                        null
                    }
                }
                ?.forEach { interestEntity ->
                    (storage.interestDao.findById(interestEntity).executeAsOneOrNull() as InterestEntity?)?.let {
                        interests.add(InterestModel(it.id, it.status == 1L, it.name))
                    }
                }

            val avatarFiles = mutableListOf<FileModel>()
            for (file in storage.fileDao.selectByUser(userId).executeAsList()) {
                avatarFiles.add(file.toDomainModel())
            }


            // update is set only when the row exists; each resolved reference may be null on its
            // own.
            representation?.let {
                update = buildPublicProfileModel(
                    it,
                    avatar,
                    partnerCountry,
                    province,
                    city,
                    partnerCar,
                    partnerJob,
                    interests,
                    avatarFiles
                )
            }
        } catch (e: IllegalStateException) {
            // Reached when a lookup's executeAsOneOrNull or other mapping step throws
            // IllegalStateException; the profile for userId is removed and null is emitted.
            storage.deletePublicProfile(userId)
        } catch (e: Exception) {
            /**
             * Quiet.
             * */
        }

        next.emit(update)
    }
}
