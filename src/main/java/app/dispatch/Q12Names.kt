package app.dispatch

typealias AppStrings = app.ui.strings.AppStrings
