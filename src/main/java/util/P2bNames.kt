package util


typealias Errors = app.chat.dto.Errors
