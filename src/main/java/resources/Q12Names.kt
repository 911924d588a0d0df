package resources

typealias AppStrings = app.ui.strings.AppStrings
