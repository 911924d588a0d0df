package photoupload

/**
 * Base of the events the base-profile photo screen sends to its view model
 * (app.profile.photo.PhotoUploadViewModel.onEvent): the picked photo's outcome and the upload's cancel.
 */
abstract class PhotoUploadEvent
