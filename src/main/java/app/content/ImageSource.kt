package app.content

/** A picture the admin chat's list offers to preview: its [url]. */
class ImageSource(@JvmField val url: String)
