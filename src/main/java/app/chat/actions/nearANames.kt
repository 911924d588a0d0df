package app.chat.actions

// The profile screen's actions go by both names; ProfileViewModel.onEvent takes the same kinds
// EventDispatcher and ProfileStateCopy take as ChatAction.
typealias ProfileAction = ChatAction

// ActionCallback hands ProfileViewModel.onEvent its events as ProfileEvent: the same base.
typealias ProfileEvent = ChatAction

// ActionCallback's names for the deck's events: the search text change (cases 1 and 3), the
// error message cleared (case 5) and the showcase flow finished (case 8).
typealias DeviceDataSource = SearchTextChanged
typealias DismissError = DismissMessage
typealias FinishFlow = DismissHint
