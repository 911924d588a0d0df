/*
 * Converts FileModel to and from kotlinx.serialization's structured format as 15 indexed elements,
 * one per field in declaration order. Decoding reads elements in whatever order the input gives
 * and records each index as bit 1 shl index in a mask. It then passes the values and the mask to
 * FileModel's masked constructor, which supplies nulls and derived URLs for absent elements.
 * Encoding skips null optional strings, and also skips URLs equal to the value built from the
 * other fields, unless shouldEncodeElementDefault asks for them. Skipped URLs are therefore
 * derived again by the constructor on the next decode.
 */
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
 * The descriptor, childSerializers, deserialize and serialize all depend on one index order, 0 for
 * cover through 14 for imgUrlSelfMedium. Reordering any one of them without the others pairs
 * values with the wrong fields.
 */
object FileModelSerializer : C_2<FileModel> {
    override val descriptor: g_2 =
        d0_2("uk.quavovo.domain.model.file.FileModel", this, 15).also {
            // The flag is false only for isDefault (6) and id (8), the two elements whose bits, 64
            // and 256, add up to the 320 that FileModel's constructor checks.
            it.addElement("cover", true)
            it.addElement("previewSmall", true)
            it.addElement("previewMedium", true)
            it.addElement("video", true)
            it.addElement("mime", true)
            it.addElement("defaultAvatarId", true)
            it.addElement("isDefault", false)
            it.addElement("createdAt", true)
            it.addElement("id", false)
            it.addElement("imgUrl", true)
            it.addElement("imgUrlSmall", true)
            it.addElement("imgUrlMedium", true)
            it.addElement("imgUrlSelf", true)
            it.addElement("imgUrlSelfSmall", true)
            it.addElement("imgUrlSelfMedium", true)
        }

    /**
     * One entry per element in index order. p0_2.a is used for every string element and is wrapped
     * with nullable for indexes 0 to 5 and 7; kc.g_2.a is used for the Boolean at 6.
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

    /**
     * Every field starts as null or false and the mask starts at 0, so an element missing from the
     * input keeps that starting value and leaves its bit clear.
     */
    override fun deserialize(decoder: c_2): FileModel {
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

        val composite: a_2 = decoder.beginStructure(descriptor)

        // Loops until decodeElementIndex returns -1. Elements may come in any order, and a
        // repeated index overwrites the earlier value while its bit stays set.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The current value is passed in as the element's previous value. The bit is
                    // set even when the decoded value is null, so an explicit null counts as
                    // present.
                    cover = composite.decodeNullableSerializableElement(descriptor, 0, p0_2.a, cover)
                    seen = seen or 1
                }
                1 -> {
                    previewSmall = composite.decodeNullableSerializableElement(descriptor, 1, p0_2.a, previewSmall)
                    seen = seen or 2
                }
                2 -> {
                    previewMedium = composite.decodeNullableSerializableElement(descriptor, 2, p0_2.a, previewMedium)
                    seen = seen or 4
                }
                3 -> {
                    video = composite.decodeNullableSerializableElement(descriptor, 3, p0_2.a, video)
                    seen = seen or 8
                }
                4 -> {
                    mime = composite.decodeNullableSerializableElement(descriptor, 4, p0_2.a, mime)
                    seen = seen or 16
                }
                5 -> {
                    defaultAvatarId = composite.decodeNullableSerializableElement(descriptor, 5, p0_2.a, defaultAvatarId)
                    seen = seen or 32
                }
                6 -> {
                    // Setting 64 here and 256 for id below is what passes the constructor's
                    // required-field check; input lacking either element leaves the mask short of
                    // 320.
                    isDefault = composite.decodeBooleanElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    createdAt = composite.decodeNullableSerializableElement(descriptor, 7, p0_2.a, createdAt)
                    seen = seen or 128
                }
                8 -> {
                    id = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    // A URL found in the input overrides the value the constructor would derive.
                    // For example, input with only isDefault, id and imgUrl gives seen = 64 + 256
                    // + 512 = 832, so imgUrl is kept and the other five URLs are derived.
                    imgUrl = composite.decodeStringElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    imgUrlSmall = composite.decodeStringElement(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    imgUrlMedium = composite.decodeStringElement(descriptor, 11)
                    seen = seen or 2048
                }
                12 -> {
                    imgUrlSelf = composite.decodeStringElement(descriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    imgUrlSelfSmall = composite.decodeStringElement(descriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    imgUrlSelfMedium = composite.decodeStringElement(descriptor, 14)
                    seen = seen or 16384
                }
                else -> throw m_2(index)
            }
        }

        // The structure is closed before the model is built, so FileModel's constructor only runs
        // once this object's input has been fully read.
        composite.endStructure(descriptor)

        // Passing seen first selects the masked constructor, which applies nulls and URL
        // derivation wherever a bit is clear.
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

    /**
     * Elements are written in index order, and each skipped one leaves its bit clear when this
     * output is decoded again.
     */
    override fun serialize(encoder: d_2, value: FileModel) {
        val composite: b_2 = encoder.beginStructure(descriptor)

        // A null optional string is written only when shouldEncodeElementDefault returns true. In
        // both cases it decodes back to null, because an absent element is also set to null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.cover != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, p0_2.a, value.cover)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.previewSmall != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, p0_2.a, value.previewSmall)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.previewMedium != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, p0_2.a, value.previewMedium)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.video != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, p0_2.a, value.video)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.mime != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, p0_2.a, value.mime)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.defaultAvatarId != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, p0_2.a, value.defaultAvatarId)
        }

        // isDefault and id are written unconditionally, so decoding this output always sets bits
        // 64 and 256.
        composite.encodeBooleanElement(descriptor, 6, value.isDefault)

        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, p0_2.a, value.createdAt)
        }

        composite.encodeStringElement(descriptor, 8, value.id)

        // imgUrl is written only if it differs from the prefix joined to cover. For example, with
        // prefix "p/" and cover "c", an imgUrl of "p/c" is skipped and "q/c" is written.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.imgUrl != ProfilePhotoPrefix.files.prefix + value.cover) {
            composite.encodeStringElement(descriptor, 9, value.imgUrl)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.imgUrlSmall != ProfilePhotoPrefix.files.prefix + value.previewSmall) {
            composite.encodeStringElement(descriptor, 10, value.imgUrlSmall)
        }

        // imgUrlMedium is compared against the cover-based string, the same source the constructor
        // uses for it.
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.imgUrlMedium != ProfilePhotoPrefix.files.prefix + value.cover) {
            composite.encodeStringElement(descriptor, 11, value.imgUrlMedium)
        }

        // The comparison repeats the constructor's expression for this field. With defaultAvatarId
        // set, an empty imgUrlSelf is skipped and any non-empty one is written.
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.imgUrlSelf != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.cover
            ) else ""
        ) {
            composite.encodeStringElement(descriptor, 12, value.imgUrlSelf)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.imgUrlSelfSmall != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.previewSmall
            ) else ""
        ) {
            composite.encodeStringElement(descriptor, 13, value.imgUrlSelfSmall)
        }

        // imgUrlSelfMedium is compared against the cover-based value, as imgUrlSelf is.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.imgUrlSelfMedium != if (value.defaultAvatarId == null) prefixed(
                ProfilePhotoPrefix.files.prefix,
                value.cover
            ) else ""
        ) {
            composite.encodeStringElement(descriptor, 14, value.imgUrlSelfMedium)
        }

        composite.endStructure(descriptor)
    }
}
