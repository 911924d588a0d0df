package strings

typealias AppStrings = app.ui.strings.AppStrings
