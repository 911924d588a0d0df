package app.gallery3

/** The cropped picture and its encoded image (app.image), under the names this package's callers use. */
typealias ImageData = app.image.ImageData
typealias Image2 = app.image.Image2
