package validation.result


typealias Errors = app.chat.dto.Errors
