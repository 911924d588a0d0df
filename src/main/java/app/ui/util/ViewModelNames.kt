package app.ui.util

typealias BaseViewModel = app.ui.base.BaseViewModel
