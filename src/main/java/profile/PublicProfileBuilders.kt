package profile

import app.city.CityModel
import app.country.CountryModel
import app.entity.PublicProfileEntity
import app.file.FileModel
import app.job.JobModel
import app.profile3.InstantMessageStatus
import app.profile3.PublicProfileLiteModel
import app.profile3.PublicProfileModel
import app.profile3.BlockedModel
import app.profile3.LocationModel
import app.profile3.ProfileModel
import app.profile3.ProfileSystemMessage
import inventory.InventoryModel
import profile.dto.DataDto
import app.province.ProvinceModel
import app.serial2.CarModel
import interest.InterestModel
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kotlinx.serialization.decodeFromString
import serialization.JsonConfig

/**
 * The JSON array of ids a text column holds (language, interests); null when the column is null
 * or not such an array.
 */
private fun decodeIds(json: String?): List<String>? = json?.let {
    try {
        JsonConfig.json.decodeFromString<List<String>?>(it)
    } catch (e: Exception) {
        e.printStackTrace()
        Napier.log(LogLevel.ASSERT, null, e, "Unable to deserialize json object $Unit")
        null
    }
}

/** A flag column: only 1 counts as true. */
private fun Long?.isSet(): Boolean = this == 1L

/**
 * The public profile from its stored row and the rows it names, which UserDataSync2 has looked up:
 * the country of origin ([originality]) and of living ([country]), province, city, car, job, the
 * interests in the order the row lists them, and the user's files.
 */
fun buildPublicProfileModel(
    entity: PublicProfileEntity,
    originality: CountryModel?,
    country: CountryModel?,
    province: ProvinceModel?,
    city: CityModel?,
    car: CarModel?,
    job: JobModel?,
    interests: List<InterestModel>,
    files: List<FileModel>
): PublicProfileModel = PublicProfileModel(
    id = entity.id,
    lookingFor = entity.lookingFor.toInt(),
    bio = entity.bio,
    birthDate = entity.birthDate,
    viewName = entity.viewName,
    country = country,
    originality = originality,
    province = province,
    city = city,
    whyHere = entity.whyHere?.toInt(),
    weight = entity.weight?.toInt(),
    height = entity.height?.toInt(),
    income = entity.income?.toInt(),
    relStatus = entity.relStatus?.toInt(),
    degree = entity.degree?.toInt(),
    pet = entity.pet?.toInt(),
    phone = entity.phone?.toInt(),
    familyCount = entity.familyCount?.toInt(),
    childrenCount = entity.childrenCount?.toInt(),
    houseInfo = entity.houseInfo?.toInt(),
    lust = entity.lust?.toInt(),
    drink = entity.drink?.toInt(),
    smoke = entity.smoke?.toInt(),
    health = entity.health?.toInt(),
    language = decodeIds(entity.language)?.mapNotNull { it.toIntOrNull() },
    religion = entity.religion?.toInt(),
    car = car,
    job = job,
    // The model keeps interests by their numeric ids.
    interests = interests.mapNotNull { it.id.toIntOrNull() },
    files = files,
    verified = entity.verified == 1L,
    // The status is stored as its position in InstantMessageStatus.
    instantMessageStatus = entity.instantMessageStatus?.let { InstantMessageStatus.entries.getOrNull(it.toInt()) },
    gender = entity.gender?.toInt(),
    isBlocked = entity.isBlocked.isSet(),
    likedByYou = entity.likedByYou.isSet(),
    likedYou = entity.likedYou.isSet(),
    disLiked = entity.disLiked.isSet(),
    isMatched = entity.isMatched.isSet(),
    distance = entity.distance?.toInt()
)

/**
 * The lite public profile from its stored row: places and catalogue items stay ids, [files] are
 * the user's stored files.
 */
fun buildPublicProfileLiteModel(entity: PublicProfileEntity, files: List<FileModel>): PublicProfileLiteModel =
    PublicProfileLiteModel(
        profileId = entity.id,
        lookingFor = entity.lookingFor.toInt(),
        viewName = entity.viewName,
        files = files,
        job = entity.jobId,
        smoke = entity.smoke?.toInt(),
        language = decodeIds(entity.language)?.mapNotNull { it.toIntOrNull() },
        bio = entity.bio,
        interests = decodeIds(entity.interests) ?: emptyList(),
        pet = entity.pet?.toInt(),
        religion = entity.religion?.toInt(),
        relStatus = entity.relStatus?.toInt(),
        phone = entity.phone?.toInt(),
        gender = entity.gender?.toInt(),
        familyCount = entity.familyCount?.toInt(),
        childrenCount = entity.childrenCount?.toInt(),
        drink = entity.drink?.toInt(),
        weight = entity.weight?.toInt(),
        height = entity.height?.toInt(),
        birthDate = entity.birthDate,
        degree = entity.degree?.toInt(),
        whyHere = entity.whyHere?.toInt(),
        city = entity.city,
        country = entity.countryId,
        originality = entity.originalityId,
        province = entity.provinceId,
        lust = entity.lust?.toInt(),
        houseInfo = entity.houseInfo?.toInt(),
        health = entity.health?.toInt(),
        car = entity.carId,
        verified = entity.verified == 1L,
        isBlocked = entity.isBlocked?.let { it == 1L },
        likedByYou = entity.likedByYou?.let { it == 1L },
        likedYou = entity.likedYou?.let { it == 1L },
        disLiked = entity.disLiked?.let { it == 1L },
        isMatched = entity.isMatched?.let { it == 1L },
        distance = entity.distance?.toInt()
    )

/**
 * The signed-in user's profile from the server's answer ([data]) and its public part as read back
 * from the stored row ([publicProfile]); the time zone is not a column, so it comes from [data],
 * and so do the interest ids (the row keeps only those the interest table names, which nothing fills).
 * The location's coordinates are longitude first, then latitude.
 */
fun buildProfileModel(data: DataDto, publicProfile: PublicProfileModel): ProfileModel = ProfileModel(
    activated = data.activated ?: false,
    balance = data.balance ?: 0.0,
    completedBaseInfo = data.completedBaseInfo ?: false,
    createdAt = data.createdAt.orEmpty(),
    email = data.email.orEmpty(),
    fullName = data.fullName.orEmpty(),
    gender = data.gender ?: 0,
    genderChanged = data.genderChanged ?: false,
    id = data.id.orEmpty(),
    location = data.location?.coordinates?.takeIf { it.size >= 2 }?.let { LocationModel(it[1], it[0]) },
    publicProfile = publicProfile.copy(timezone = data.timezone, interests = data.publicData?.interests?.mapNotNull { it.toIntOrNull() } ?: emptyList()),
    receivedCompleteProfile = data.receivedCompleteProfile ?: false,
    ref = data.ref,
    refCode = data.refCode.orEmpty(),
    inventory = data.inventory?.let { InventoryModel(it.voiceCount, it.stickerCount, it.reactionCount) }
        ?: InventoryModel(0, 0, 0),
    updatedAt = data.updatedAt.orEmpty(),
    uploadedProfileImage = data.uploadedProfileImage ?: false,
    systemMessage = ProfileSystemMessage(data.systemMessages?.photoUpdatePrompt),
    blocked = data.blocked?.let { BlockedModel(it.status) },
    fingerprintRequired = data.fingerprintRequired
)
