package app.util

/** The cropped picture and its encoded image (app.image), under the names the photo gallery uses. */
typealias ImageData = app.image.ImageData
typealias Image2 = app.image.Image2
