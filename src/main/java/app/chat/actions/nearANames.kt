package app.chat.actions

// The profile screen's actions go by both names; ProfileViewModel.onEvent takes the same kinds
// EventDispatcher and ProfileStateCopy take as ChatAction.
typealias ProfileAction = ChatAction

// ActionCallback hands ProfileViewModel.onEvent its events as ProfileEvent: the same base.
typealias ProfileEvent = ChatAction
