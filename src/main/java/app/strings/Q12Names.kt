package app.strings

typealias AppStrings = app.ui.strings.AppStrings
