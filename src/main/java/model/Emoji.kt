package model

/** An emoji of the picker's paged list: its image. */
data class Emoji(val imageUrl: String?)
