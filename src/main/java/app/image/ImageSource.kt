package app.image

/** A picture by its address, as an action row shows it. */
class ImageSource(@JvmField val url: String)
