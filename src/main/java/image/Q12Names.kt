package image

typealias Images = app.image.Images
