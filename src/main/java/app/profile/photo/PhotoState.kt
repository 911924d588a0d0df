package app.profile.photo

import photoupload.PhotoUploadEvent

/**
 * Base of the outcomes the base-profile photo screen takes in for a picked and cropped photo
 * (ResultState with the image, ErrorState when processing it failed).
 */
abstract class PhotoState : PhotoUploadEvent()
