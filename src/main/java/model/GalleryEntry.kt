package model

/** One page of the gallery viewer: its title, who posted it and when (ISO-8601). */
data class GalleryEntry(val title: String?, val authorId: String?, val createdAt: String?)
