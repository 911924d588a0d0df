package app.ui.lambda

/** The chat screen's state, as app.navigation.ContentLambda reads its message field and error. */
typealias ContentUiState = app.chat3.PreviewChatState
