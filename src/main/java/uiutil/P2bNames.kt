package uiutil

typealias UiUtils = app.ui.util.UiUtils
