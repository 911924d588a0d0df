package errors


typealias Errors = app.chat.dto.Errors
