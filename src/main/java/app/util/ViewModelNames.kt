package app.util

typealias BaseViewModel = app.ui.base.BaseViewModel
