package app.validation


typealias Errors = app.chat.dto.Errors
