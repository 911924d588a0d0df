package common


typealias Errors = app.chat.dto.Errors
typealias Strings = core.common.resource.Strings

typealias Dimens = app.ui.theme.Dimens
