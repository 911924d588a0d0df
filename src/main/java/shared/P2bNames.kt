package shared


typealias Errors = app.chat.dto.Errors
