package app.chat.actions

/** What the profile screen sends to its view model (EventDispatcher, ProfileStateCopy). */
abstract class ChatAction
