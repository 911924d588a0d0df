package app.chat.state

typealias BaseViewModel = app.ui.base.BaseViewModel
