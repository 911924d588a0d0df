package profile.dto

/** A user's profile data (the profile answer's data) under the name its serializer and the sync use. */
typealias UserProfileDto = DataDto

/** The "_id" element, under the name the serializer reads it by. */
val DataDto.userId: String?
    get() = id

/** The "__v" (document version) element, under the name the serializer reads it by. */
val DataDto.version: Int?
    get() = v
