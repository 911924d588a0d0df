package chat

/**
 * The profile photo scene's view model (ProfileItemLambda kind 4, the graph's ProfilePhotoScreen),
 * as that scene asks Koin for it: the profile photo sheet's (its photo list, uploads and deletes).
 */
typealias ChatViewModel = app.feature2.PhotoUploadViewModel
