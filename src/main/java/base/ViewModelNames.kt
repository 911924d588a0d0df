package base

typealias BaseViewModel = app.ui.base.BaseViewModel
