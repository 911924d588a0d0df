package app.chat3

/** The request outcome the chat state keeps (app.result.Result), with the value and error types its fields name. */
typealias BlockResult<V, E> = app.result.Result

/** The error a failed request's outcome carries. */
typealias NetError = http.ErrorInfo

/** A picked photo as the uploader prepared it ([ImageUploaded]). */
typealias Image = app.image.ImageData

/** The chat screen's state, under the name the screen's effects use. */
typealias ContentUiState = PreviewChatState

/** The peer of the chat, as the screen's effects call them. */
val PreviewChatState.user: app.profile3.PublicProfileLiteModel? get() = otherUserProfile

/** The peer's newest message in the list, sent to be marked seen. */
typealias OwnMessageFound = SeenMessage

/** The loaded page of messages the list shows. */
typealias MessageList = androidx.paging.ItemSnapshotList<app.serialization.MessageModel>

typealias MessageModel = app.serialization.MessageModel
