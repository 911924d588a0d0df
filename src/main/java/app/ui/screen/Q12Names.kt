package app.ui.screen

typealias AppStrings = app.ui.strings.AppStrings
