package dimens

typealias Dimens = app.ui.theme.Dimens
