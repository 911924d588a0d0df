package result


typealias Errors = app.chat.dto.Errors
