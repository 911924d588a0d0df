@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.file

import app.route.ProfilePhotoPrefix
import kotlinx.serialization.builtins.nullable
import app.util.prefixed
import app.serialization2.m_2
import ic.g_2
import app.codec.a_2
import app.codec.b_2
import app.codec.c_2
import app.codec.d_2
import kc.C_2
import serializers.d0_2
import serializers.p0_2

/**
 * Field names, their order and their indices 0 to 14 must stay the same in the descriptor,
 * childSerializers, deserialize, serialize and the FileModel bit checks.
 */
object FileModelSerializer : C_2<FileModel> {
    /**
     * Only isDefault (index 6) and id (index 8) are marked false; they make up the required mask
     * 320 that FileModel checks.
     */
    override val descriptor: g_2 =
        d0_2("uk.quavovo.domain.model.file.FileModel", this, 15).also {
            it.k("cover", true)
            it.k("previewSmall", true)
            it.k("previewMedium", true)
            it.k("video", true)
            it.k("mime", true)
            it.k("defaultAvatarId", true)
            it.k("isDefault", false)
            it.k("createdAt", true)
            it.k("id", false)
            it.k("imgUrl", true)
            it.k("imgUrlSmall", true)
            it.k("imgUrlMedium", true)
            it.k("imgUrlSelf", true)
            it.k("imgUrlSelfSmall", true)
            it.k("imgUrlSelfMedium", true)
        }

    /**
     * Entries line up by index with the descriptor names, so index 6 is isDefault and index 8 is
     * id.
     */
    override fun childSerializers(): Array<gc.b_2<*>> = arrayOf(
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        p0_2.a.nullable,
        kc.g_2.a,
        p0_2.a.nullable,
        p0_2.a,
        p0_2.a,
        p0_2.a,
        p0_2.a,
        p0_2.a,
        p0_2.a,
        p0_2.a
    )

    override fun deserialize(decoder: c_2): FileModel {
        // Bit i is set when index i is read, for example index 9 gives 512. The constructor uses
        // these bits to tell an absent field from one sent as null.
        var seen = 0
        var cover: String? = null
        var previewSmall: String? = null
        var previewMedium: String? = null
        var video: String? = null
        var mime: String? = null
        var defaultAvatarId: String? = null
        var imgUrlSelfMedium: String? = null
        var isDefault: Boolean = false
        var createdAt: String? = null
        var id: String? = null
        var imgUrl: String? = null
        var imgUrlSmall: String? = null
        var imgUrlMedium: String? = null
        var imgUrlSelf: String? = null
        var imgUrlSelfSmall: String? = null

        val composite: a_2 = decoder.b(descriptor)

        loop@ while (true) {
            // Index -1 ends the loop. Any index outside 0 to 14 throws m_2.
            when (val index = composite.q(descriptor)) {
                -1 -> break@loop
                0 -> {
                    cover = composite.j(descriptor, 0, p0_2.a, cover)
                    seen = seen or 1
                }
                1 -> {
                    previewSmall = composite.j(descriptor, 1, p0_2.a, previewSmall)
                    seen = seen or 2
                }
                2 -> {
                    previewMedium = composite.j(descriptor, 2, p0_2.a, previewMedium)
                    seen = seen or 4
                }
                3 -> {
                    video = composite.j(descriptor, 3, p0_2.a, video)
                    seen = seen or 8
                }
                4 -> {
                    mime = composite.j(descriptor, 4, p0_2.a, mime)
                    seen = seen or 16
                }
                5 -> {
                    defaultAvatarId = composite.j(descriptor, 5, p0_2.a, defaultAvatarId)
                    seen = seen or 32
                }
                6 -> {
                    isDefault = composite.o(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    createdAt = composite.j(descriptor, 7, p0_2.a, createdAt)
                    seen = seen or 128
                }
                8 -> {
                    id = composite.t(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    imgUrl = composite.t(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    imgUrlSmall = composite.t(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    imgUrlMedium = composite.t(descriptor, 11)
                    seen = seen or 2048
                }
                12 -> {
                    imgUrlSelf = composite.t(descriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    imgUrlSelfSmall = composite.t(descriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    imgUrlSelfMedium = composite.t(descriptor, 14)
                    seen = seen or 16384
                }
                else -> throw m_2(index)
            }
        }

        composite.d(descriptor)

        return FileModel(
            seen,
            cover,
            previewSmall,
            previewMedium,
            video,
            mime,
            defaultAvatarId,
            isDefault,
            createdAt,
            id,
            imgUrl,
            imgUrlSmall,
            imgUrlMedium,
            imgUrlSelf,
            imgUrlSelfSmall,
            imgUrlSelfMedium
        )
    }

    override fun serialize(encoder: d_2, value: FileModel) {
        val composite: b_2 = encoder.b(descriptor)

        // A null optional field is left out. On decoding its bit stays clear and the constructor
        // restores null.
        if (composite.k(descriptor) || value.cover != null) {
            composite.z(descriptor, 0, p0_2.a, value.cover)
        }

        if (composite.k(descriptor) || value.previewSmall != null) {
            composite.z(descriptor, 1, p0_2.a, value.previewSmall)
        }

        if (composite.k(descriptor) || value.previewMedium != null) {
            composite.z(descriptor, 2, p0_2.a, value.previewMedium)
        }

        if (composite.k(descriptor) || value.video != null) {
            composite.z(descriptor, 3, p0_2.a, value.video)
        }

        if (composite.k(descriptor) || value.mime != null) {
            composite.z(descriptor, 4, p0_2.a, value.mime)
        }

        if (composite.k(descriptor) || value.defaultAvatarId != null) {
            composite.z(descriptor, 5, p0_2.a, value.defaultAvatarId)
        }

        // isDefault and id are always written because decoding requires both.
        composite.u(descriptor, 6, value.isDefault)

        if (composite.k(descriptor) || value.createdAt != null) {
            composite.z(descriptor, 7, p0_2.a, value.createdAt)
        }

        composite.v(descriptor, 8, value.id)

        // The URL is left out when it equals the value compared here. When it is absent, the
        // constructor fills imgUrl from cover.
        if (composite.k(descriptor) || value.imgUrl != ProfilePhotoPrefix.files.prefix + value.cover) {
            composite.v(descriptor, 9, value.imgUrl)
        }

        if (composite.k(descriptor) || value.imgUrlSmall != ProfilePhotoPrefix.files.prefix + value.previewSmall) {
            composite.v(descriptor, 10, value.imgUrlSmall)
        }

        if (composite.k(descriptor) || value.imgUrlMedium != ProfilePhotoPrefix.files.prefix + value.cover) {
            composite.v(descriptor, 11, value.imgUrlMedium)
        }

        // The compared value is the same expression the constructor uses when bit 4096 is clear:
        // empty when defaultAvatarId is set, otherwise built from cover.
        if (composite.k(descriptor) || value.imgUrlSelf != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.cover
            ) else ""
        ) {
            composite.v(descriptor, 12, value.imgUrlSelf)
        }

        if (composite.k(descriptor) || value.imgUrlSelfSmall != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.previewSmall
            ) else ""
        ) {
            composite.v(descriptor, 13, value.imgUrlSelfSmall)
        }

        if (composite.k(descriptor) || value.imgUrlSelfMedium != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.cover
            ) else ""
        ) {
            composite.v(descriptor, 14, value.imgUrlSelfMedium)
        }

        composite.d(descriptor)
    }
}
