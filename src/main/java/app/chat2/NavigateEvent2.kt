package app.chat2

/** The chat list's rows ask to open the profile of the user [userId] (a double tap on a row). */
data class NavigateEvent2(val userId: String)
