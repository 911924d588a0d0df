package app.dimens

typealias Dimens = app.ui.theme.Dimens
