package validation


typealias Errors = app.chat.dto.Errors
