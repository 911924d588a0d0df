package core

typealias BaseViewModel = app.ui.base.BaseViewModel
