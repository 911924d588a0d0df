package touch


typealias Errors = app.chat.dto.Errors
