package requests


typealias Errors = app.chat.dto.Errors
