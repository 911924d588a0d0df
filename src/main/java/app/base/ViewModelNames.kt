package app.base

typealias BaseViewModel = app.ui.base.BaseViewModel
