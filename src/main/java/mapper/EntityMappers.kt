package mapper

import app.country.CountryModel
import app.entity.FileEntity
import app.file.FileModel
import app.location.CountryEntity

/**
 * A stored file row as the profile shows it; only an isDefault of 1 counts as the default file,
 * and the URLs are built from the file names as FileModel does.
 */
fun FileEntity.toDomainModel(): FileModel = FileModel(
    cover = cover,
    previewSmall = previewSmall,
    previewMedium = previewMedium,
    video = video,
    mime = mime,
    defaultAvatarId = defaultAvatarId,
    isDefault = isDefault == 1L,
    createdAt = createdAt,
    id = id
)

/** A stored country row (the country a profile lives in or comes from) as the profile shows it. */
fun CountryEntity.toRenderModel(): CountryModel = CountryModel(
    id = id,
    name = name,
    nativeName = native,
    emoji = emoji,
    flagFilename = flagFilename
)
