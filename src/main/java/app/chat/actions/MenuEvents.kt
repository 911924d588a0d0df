package app.chat.actions

// The deck menu's events (NavigateLambda) with the values their senders hand.

data object ReportRequested : ChatAction()

data object OpenSettings : ChatAction()

data object OpenGallery : ChatAction()

/** The card's placement: NavigateLambda sends false for one button and true for the other. */
data class Placement(val flag: Boolean) : ChatAction()

data object ShowAds : ChatAction()

data object ReloadList : ChatAction()
