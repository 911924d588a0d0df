package app.chat.actions

// The rate-the-app sheet (app.accounts.ui.ContentLambda2 kind 4) reads the home deck's state.
typealias SheetUiState = HomeState

/** The stars picked in the rate-the-app sheet (RatingChange sets them). */
val HomeState.rating: Float get() = ratingApp

/** Closes the rate-the-app sheet: its dismiss, and its submit once sent. */
data object HideRatingApp : ChatAction()
