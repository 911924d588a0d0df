package appearance

typealias Dimens = app.ui.theme.Dimens
