package app.remote.reward

import app.file.FileModel
import app.profile3.PublicProfileLiteModel
import profile.PrivateProfileLiteDto

/**
 * The sender of a transaction as the coin history shows it. The lite profile names its photos
 * by file name only, so each becomes a file with that name as cover and id, the first one the
 * default; a language code that is not a number is left out.
 */
fun PrivateProfileLiteDto.toPublicProfileLite(): PublicProfileLiteModel {
    val data = publicData
    return PublicProfileLiteModel(
        profileId = id,
        lookingFor = data.lookingFor,
        viewName = data.viewName,
        files = data.files.orEmpty().mapIndexed { index, name ->
            FileModel(name, null, null, null, null, null, index == 0, null, name)
        },
        job = data.job,
        relation = data.relation,
        smoke = data.smoke,
        language = data.language?.mapNotNull { it.toIntOrNull() },
        bio = data.bio,
        interests = data.interests.orEmpty(),
        pet = data.pet,
        religion = data.religion,
        relStatus = data.relStatus,
        phone = data.phone,
        gender = gender,
        familyCount = data.familyCount,
        childrenCount = data.childrenCount,
        drink = data.drink,
        weight = data.weight,
        height = data.height,
        birthDate = data.birthDate,
        degree = data.degree,
        whyHere = data.whyHere,
        city = data.city,
        country = data.country,
        originality = data.originality,
        province = data.province,
        lust = data.lust,
        houseInfo = data.houseInfo,
        health = data.health,
        car = data.car,
        device = data.device,
        verified = data.verified,
        isDeleted = deleted,
        isBlocked = isBlocked,
        likedByYou = likedByYou,
        likedYou = likedYou,
        disLiked = disLiked,
        isMatched = isMatched,
        distance = distance,
    )
}
