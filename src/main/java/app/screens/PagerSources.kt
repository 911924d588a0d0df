package app.screens

/** The block list's source (the merged list pager's kind 0): the API it pages. */
typealias ActivitySource = app.chat.ChatRepository2

/** The notification list's source (kind 3): the repository, whose cache is the list's cursor. */
typealias ListSource = app.chat.Repository

/** The nearby list's source (kind 4): the holder of the nearby repository. */
typealias ItemsSource = app.chat.ApiClientHolder
