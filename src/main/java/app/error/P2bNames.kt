package app.error


typealias Errors = app.chat.dto.Errors
