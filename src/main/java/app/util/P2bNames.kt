package app.util


typealias Errors = app.chat.dto.Errors
