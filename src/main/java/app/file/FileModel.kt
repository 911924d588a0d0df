/*
 * Holds one file's metadata plus six image URL strings built from a prefix and the cover or
 * small-preview value. The first constructor takes a mask of which fields arrived during decoding,
 * where bit 1 shl i marks the i-th argument after the mask. Optional fields whose bit is clear
 * become null, URLs whose bit is clear are derived, and present values are taken as given. The
 * second constructor always derives all six URLs. Equality, hashing and toString use only the nine
 * source fields and leave out the URLs.
 */
package app.file

import app.compose.ComposeNodeUpdater
import app.route.ProfilePhotoPrefix
import app.util.prefixed
import kotlinx.serialization.Serializable as i_2
import serializers.b0_2

/**
 * FileModelSerializer numbers its elements 0 to 14 in the same order as the fields below, and the
 * constructor's bit values follow that numbering.
 */
@i_2
class FileModel {
  /**
   * A nullable field ends up null whether it was missing from the input or decoded as an explicit
   * null.
   */
  val cover: String?
  val previewSmall: String?
  val previewMedium: String?
  val video: String?
  val mime: String?
  val defaultAvatarId: String?
  val isDefault: Boolean
  val createdAt: String?
  val id: String
  /**
   * The six URL fields are non-null vals, so each is fixed once in the constructor and does not
   * follow later changes to anything else.
   */
  val imgUrl: String
  val imgUrlSmall: String
  val imgUrlMedium: String
  val imgUrlSelf: String
  val imgUrlSelfSmall: String
  val imgUrlSelfMedium: String

  /**
   * FileModelSerializer.deserialize calls this with seen holding bit 1 shl index for each element
   * it decoded. A URL argument is read only when its bit is set, and it is then asserted non-null.
   */
  constructor(
    seen: Int,
    cover: String?,
    previewSmall: String?,
    previewMedium: String?,
    video: String?,
    mime: String?,
    defaultAvatarId: String?,
    isDefault: Boolean,
    createdAt: String?,
    id: String?,
    imgUrl: String?,
    imgUrlSmall: String?,
    imgUrlMedium: String?,
    imgUrlSelf: String?,
    imgUrlSelfSmall: String?,
    imgUrlSelfMedium: String?
  ) {
    // isDefault and id are required
    if (320 != seen and 320) {
      // This runs when bit 64 (isDefault) or bit 256 (id) is clear; for example seen = 64 gives
      // seen and 320 = 64, which is not 320.
      b0_2.j(seen, 320, FileModelSerializer.descriptor)
    }

    // When the bit is clear the field is set to null even if a non-null argument was passed, so an
    // argument only counts when the decoder marked it.
    if (seen and 1 == 0) {
      this.cover = null
    } else {
      this.cover = cover
    }

    if (seen and 2 == 0) {
      this.previewSmall = null
    } else {
      this.previewSmall = previewSmall
    }

    if (seen and 4 == 0) {
      this.previewMedium = null
    } else {
      this.previewMedium = previewMedium
    }

    if (seen and 8 == 0) {
      this.video = null
    } else {
      this.video = video
    }

    if (seen and 16 == 0) {
      this.mime = null
    } else {
      this.mime = mime
    }

    if (seen and 32 == 0) {
      this.defaultAvatarId = null
    } else {
      this.defaultAvatarId = defaultAvatarId
    }

    // isDefault is assigned without checking bit 64; when that bit is clear, the value is whatever
    // the caller passed, which the serializer starts at false.
    this.isDefault = isDefault

    if (seen and 128 == 0) {
      this.createdAt = null
    } else {
      this.createdAt = createdAt
    }

    // The non-null assertion throws NullPointerException if id is null at this point.
    this.id = id!!

    // The derived URLs read this.cover and this.previewSmall, which were assigned above, so the
    // optional fields must be set before this block.
    if (seen and 512 == 0) {
      this.imgUrl = prefixed(ProfilePhotoPrefix.files.prefix, this.cover)
    } else {
      this.imgUrl = imgUrl!!
    }

    if (seen and 1024 == 0) {
      this.imgUrlSmall = prefixed(ProfilePhotoPrefix.files.prefix, this.previewSmall)
    } else {
      this.imgUrlSmall = imgUrlSmall!!
    }

    // imgUrlMedium is derived from cover, the same source as imgUrl, so when neither was supplied
    // the two come out equal.
    if (seen and 2048 == 0) {
      this.imgUrlMedium = prefixed(ProfilePhotoPrefix.files.prefix, this.cover)
    } else {
      this.imgUrlMedium = imgUrlMedium!!
    }

    // When defaultAvatarId is non-null, the self URLs default to an empty string instead of a
    // prefixed path; for example defaultAvatarId = "a" with bit 4096 clear gives imgUrlSelf = "".
    if (seen and 4096 == 0) {
      this.imgUrlSelf = if (this.defaultAvatarId == null) prefixed(ProfilePhotoPrefix.files.prefix, this.cover) else ""
    } else {
      this.imgUrlSelf = imgUrlSelf!!
    }

    if (seen and 8192 == 0) {
      this.imgUrlSelfSmall = if (this.defaultAvatarId == null) prefixed(ProfilePhotoPrefix.files.prefix, this.previewSmall) else ""
    } else {
      this.imgUrlSelfSmall = imgUrlSelfSmall!!
    }

    if (seen and 16384 == 0) {
      this.imgUrlSelfMedium = if (this.defaultAvatarId == null) prefixed(ProfilePhotoPrefix.files.prefix, this.cover) else ""
    } else {
      this.imgUrlSelfMedium = imgUrlSelfMedium!!
    }
  }

  /**
   * Builds a model in code without a mask: every source argument is stored as given, and all six
   * URLs are derived because none can be supplied.
   */
  constructor(
    cover: String?,
    previewSmall: String?,
    previewMedium: String?,
    video: String?,
    mime: String?,
    defaultAvatarId: String?,
    isDefault: Boolean,
    createdAt: String?,
    id: String
  ) {
    this.cover = cover
    this.previewSmall = previewSmall
    this.previewMedium = previewMedium
    this.video = video
    this.mime = mime
    this.defaultAvatarId = defaultAvatarId
    this.isDefault = isDefault
    this.createdAt = createdAt
    this.id = id
    val prefix = ProfilePhotoPrefix.files.prefix
    this.imgUrl = prefixed(prefix, cover)
    this.imgUrlSmall = "$prefix$previewSmall"
    this.imgUrlMedium = prefixed(prefix, cover)
    this.imgUrlSelf = if (defaultAvatarId == null) prefixed(prefix, cover) else ""
    this.imgUrlSelfSmall = if (defaultAvatarId == null) prefixed(prefix, previewSmall) else ""
    this.imgUrlSelfMedium = if (defaultAvatarId == null) prefixed(prefix, cover) else ""
  }

  /**
   * Compares the nine source fields in order and returns on the first mismatch. The six URL fields
   * are not compared, so two models that differ only in supplied URLs are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other is FileModel) {
      if (cover != other.cover) {
        return false
      } else if (previewSmall != other.previewSmall) {
        return false
      } else if (previewMedium != other.previewMedium) {
        return false
      } else if (video != other.video) {
        return false
      } else if (mime != other.mime) {
        return false
      } else if (defaultAvatarId != other.defaultAvatarId) {
        return false
      } else if (isDefault != other.isDefault) {
        return false
      } else if (createdAt != other.createdAt) {
        return false
      } else {
        if (id != other.id) {
          return false
        }

        return true
      }
    } else {
      return false
    }
  }

  /**
   * Hashes the same nine fields that equals compares, with each null field counted as 0.
   */
  override fun hashCode(): Int {
    var coverHash: Int
    if (cover != null) {
      coverHash = cover.hashCode()
    } else {
      coverHash = 0
    }

    var previewSmallHash: Int
    if (previewSmall != null) {
      previewSmallHash = previewSmall.hashCode()
    } else {
      previewSmallHash = 0
    }

    var previewMediumHash: Int
    if (previewMedium != null) {
      previewMediumHash = previewMedium.hashCode()
    } else {
      previewMediumHash = 0
    }

    var videoHash: Int
    if (video != null) {
      videoHash = video.hashCode()
    } else {
      videoHash = 0
    }

    var mimeHash: Int
    if (mime != null) {
      mimeHash = mime.hashCode()
    } else {
      mimeHash = 0
    }

    var defaultAvatarIdHash: Int
    if (defaultAvatarId != null) {
      defaultAvatarIdHash = defaultAvatarId.hashCode()
    } else {
      defaultAvatarIdHash = 0
    }

    var createdAtHash: Int
    if (createdAt != null) {
      createdAtHash = createdAt.hashCode()
    } else {
      createdAtHash = 0
    }

    // The six optional-string hashes go through a multiply-by-31 chain, and isDefault is mixed in
    // by ComposeNodeUpdater.combine. Then createdAtHash is added, the sum is multiplied by 31, and
    // id's hash is added.
    return id.hashCode() + (
        ComposeNodeUpdater.combine(
          (((((coverHash * 31 + previewSmallHash) * 31 + previewMediumHash) * 31 + videoHash) * 31 + mimeHash) * 31 + defaultAvatarIdHash) * 31,
          31,
          isDefault
        )
            + createdAtHash
        ) * 31
  }

  /**
   * Only the nine source fields are printed; the URL fields do not appear.
   */
  override fun toString(): String {
    return "FileModel(cover=$cover, previewSmall=$previewSmall, previewMedium=$previewMedium, video=$video, mime=$mime, defaultAvatarId=$defaultAvatarId, isDefault=$isDefault, createdAt=$createdAt, id=$id)"
  }

  companion object
}
