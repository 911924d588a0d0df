package app.calendar.ui

/** The page the coin history screen shows; the view model starts on (and only offers) the default list. */
sealed class ActivePage {
    data object Default : ActivePage()
}
