package app.chat.preview

/** What the admin chat preview screen sends to its view model: each changes one flag of its state. */
sealed interface PreviewEvent {
    data object ShowPreview : PreviewEvent
    data object HidePreview : PreviewEvent
    data object RefreshHandled : PreviewEvent
}
