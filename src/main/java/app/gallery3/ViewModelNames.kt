package app.gallery3

typealias BaseViewModel = app.ui.base.BaseViewModel
