package app.photo

/**
 * The photo gallery view model's photo processing helper (its fifth constructor argument). The
 * code calls none of its members: the gallery's picked photo is cropped and compressed by
 * ImageUploader and uploaded by the view model's own upload step.
 */
class PhotoProcessor
