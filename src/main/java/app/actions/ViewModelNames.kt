package app.actions

typealias BaseViewModel = app.ui.base.BaseViewModel
