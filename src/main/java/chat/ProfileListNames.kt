package chat

/** The chat screen's view model, as the profile-photo scene (ProfileItemLambda kind 4) asks Koin for it. */
typealias ChatViewModel = app.chat3.ChatViewModel
