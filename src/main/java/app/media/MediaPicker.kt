package app.media

/** The media picker the home view model is handed; the view model calls no member of it. */
class MediaPicker
