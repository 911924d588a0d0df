package settings

/** The chat list's state, as its request rows read it (the calendar flag of the dates). */
typealias Settings = app.chat2.ChatState
