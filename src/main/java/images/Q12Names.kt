package images

typealias Images = app.image.Images
