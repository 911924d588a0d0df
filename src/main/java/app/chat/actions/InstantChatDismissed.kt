package app.chat.actions

/** The home card's instant-chat coin check (app.camera.DeferredCheckAction): too few coins for the instant chat. */
data object InstantChatDismissed : ChatAction()
