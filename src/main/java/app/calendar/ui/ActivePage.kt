package app.calendar.ui

import di.provider.Page

/** The page the coin history shows; it has only the default one. */
sealed class ActivePage : Page() {
    data object Default : ActivePage()
}
