package app.browse

/** What the gender-looked-for page sends to PageViewModel.onEvent. */
abstract class PageEvent

/** Sends the chosen value to the backend. */
data object RefreshEvent : PageEvent()

/** Told to the screen through PageViewModel.pager once the value is saved. */
data object LoadEvent
