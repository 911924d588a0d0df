package format

import app.file.FileModel

/** A row's picture from its photos: the small picture of the first (app.accounts.ui.AvatarResolver). */
object AvatarFormat {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fromList(files: List<*>): String? = app.accounts.ui.AvatarResolver.avatarFor(files as List<FileModel>)
}

/** A row's ISO date as year/month/day, in the Hejri calendar when asked (app.format.DateText). */
object TimeFormat {
    @JvmStatic
    fun format(isoDate: String, hejri: Boolean): String = app.format.DateText.format(isoDate, hejri)
}

/** A blocked user's row picture from its photos (as AvatarFormat). */
object AvatarMapper {
    @JvmStatic
    fun fromParts(files: List<*>): String? = AvatarFormat.fromList(files)
}

/** A date as year/month/day, in the Hejri calendar when [hejri] (the chat list's calendar flag). */
object DateFormatter {
    @JvmStatic
    fun format(isoDate: String, hejri: Boolean): String = app.format.DateText.format(isoDate, hejri)
}
