package app.errors


typealias Errors = app.chat.dto.Errors
typealias Strings = core.common.resource.Strings
