package app.chat

import app.city.CityModel
import app.common.asLong
import app.country.CountryModel
import app.file.FileModel
import app.job.JobModel
import app.profile3.InstantMessageStatus
import app.profile3.PublicProfileModel
import app.province.ProvinceModel
import app.serial2.CarModel
import app.ui.common.AppUiHelpers
import model.data.BasicResponseDto
import profile.dto.UserProfileDto
import profile.dto.userId

/** The server's plain reply as the callers keep it (see [AppUiHelpers.toDataCopy]). */
fun BasicResponseDto.toModel(): BasicResponseDto = AppUiHelpers.toDataCopy(this)

/**
 * A user of the home deck as the home screen shows it. Missing strings become "", a missing
 * lookingFor 0; language and interest ids that are not numbers are left out; the instant-message
 * status is the enum entry at the server's index.
 */
fun UserProfileDto.toModel(): PublicProfileModel {
    val data = publicData
    return PublicProfileModel(
        id = userId ?: "",
        lookingFor = data?.lookingFor ?: 0,
        bio = data?.bio,
        birthDate = data?.birthDate,
        viewName = data?.viewName ?: "",
        country = data?.country?.let { CountryModel(it.id, it.name ?: "", it.nativeName ?: "", it.emoji, it.flagFilename) },
        originality = data?.originality?.let { CountryModel(it.id, it.name ?: "", it.nativeName ?: "", it.emoji, it.flagFilename) },
        province = data?.province?.let { ProvinceModel(it.id, it.nameEn ?: "", it.country ?: "", it.nativeName ?: "") },
        city = data?.city?.let { CityModel(it.id, it.name ?: "", it.province ?: "") },
        whyHere = data?.whyHere,
        weight = data?.weight,
        height = data?.height,
        income = data?.income,
        relStatus = data?.relation,
        degree = data?.degree,
        pet = data?.pet,
        phone = data?.device,
        familyCount = data?.familyCount,
        childrenCount = data?.childrenCount,
        houseInfo = data?.houseInfo,
        lust = data?.lust,
        drink = data?.drink,
        smoke = data?.smoke,
        health = data?.health,
        language = data?.language?.mapNotNull { it.toIntOrNull() },
        religion = data?.religion,
        car = data?.car?.let { CarModel(it.id, it.status == true, it.name) },
        job = data?.job?.let { JobModel(it.id, it.status, it.name) },
        interests = data?.interests?.mapNotNull { it.toIntOrNull() } ?: emptyList(),
        files = data?.files?.map {
            FileModel(it.cover, it.previewSmall, it.previewMedium, it.video, it.mime, it.defaultAvatarId,
                it.isDefault ?: false, it.createdAt, it.id ?: "")
        } ?: emptyList(),
        verified = data?.verified ?: false,
        timezone = timezone,
        instantMessageStatus = instantMessageRes?.let { InstantMessageStatus.entries.getOrNull(it) },
        gender = gender,
        isBlocked = isBlocked,
        likedByYou = likedByYou,
        likedYou = likedYou,
        disLiked = disLiked,
        isMatched = isMatched,
        distance = distance,
    )
}

/** 1 for true, 0 for false, as the reward list's INTEGER columns store a flag. */
fun Boolean.toLong(): Long = asLong()
