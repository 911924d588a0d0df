package app.photos

/** A profile photo as the photo list reads it (its url: app.feature2's FileModel.url). */
typealias PhotoItem = app.file.FileModel
