package theme

typealias Dimens = app.ui.theme.Dimens
