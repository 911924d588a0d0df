package app.media

/** The encoded image (app.image.Image2) an upload carries, under the name these callers use. */
typealias Image2 = app.image.Image2
