package usersui

/** The blocked users' screen model: the activity screen's view model. */
typealias UserListModel = activity.state.UndoViewModel
