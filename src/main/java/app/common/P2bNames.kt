package app.common


typealias Errors = app.chat.dto.Errors
typealias Strings = core.common.resource.Strings
