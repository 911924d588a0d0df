package app.chat2

/** The chat route is the one showing (ChatRouteHandler sets it, debounced). */
data object ChatPage

/** Another route than the chat's is showing. */
data object NavUtils

/** The page on which the chat list's two-tab screen (ChatScreenContent2) draws: the chat route's. */
typealias Screen2 = ChatPage
