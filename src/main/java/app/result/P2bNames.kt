package app.result


typealias Errors = app.chat.dto.Errors
