package app.ui.common

typealias BaseViewModel = app.ui.base.BaseViewModel
